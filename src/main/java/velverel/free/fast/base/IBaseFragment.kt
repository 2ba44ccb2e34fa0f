/*
 * Base fragment that holds one AndroidViewModel of type T in mViewModel. initActivityViewModel or
 * initViewModel must run before mViewModel is read, since reading an unset lateinit throws.
 * Providers are offered at activity, fragment and application scope.
 */
package velverel.free.fast.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import velverel.free.base.net.api.ApiResponse
import velverel.free.base.ui.basic.BaseFragment
import velverel.free.fast.app.App

open class IBaseFragment<T : AndroidViewModel> : BaseFragment() {

    lateinit var mViewModel: T

    companion object {

        /**
         * @param response 对于请求结果的判断
         */
        fun <B> isSuccess(response: ApiResponse<B>?): Boolean {
            // A null response counts as failure; otherwise success means errorCode is exactly 0.
            response ?: return false
            return response.errorCode == 0
        }
    }

    fun getActivityViewModelProvider(activity: AppCompatActivity): ViewModelProvider {
        return ViewModelProvider(activity, activity.defaultViewModelProviderFactory)
    }

    fun getAppViewModelProvider(): ViewModelProvider {
        // Requires the application context to be App, so the cast fails for any other Application.
        return (baseActivity.applicationContext as App).getAppViewModelProvider(baseActivity)
    }


    fun getFragmentViewModelProvider(fragment: Fragment): ViewModelProvider {
        return ViewModelProvider(fragment, fragment.defaultViewModelProviderFactory)
    }


    /**
     * The same class on the same activity yields the same instance, so sibling fragments share it;
     * calling again overwrites mViewModel.
     */
    fun initActivityViewModel(activity: AppCompatActivity, modelClass: Class<T>) {
        mViewModel = getActivityViewModelProvider(activity).get(modelClass)
    }

    /**
     * Scoped to the given fragment, which can be this fragment or another one such as a parent.
     */
    fun initViewModel(fragment: Fragment, modelClass: Class<T>) {
        mViewModel = getFragmentViewModelProvider(fragment).get(modelClass)
    }

}
