package velverel.free.base.net.api;

/** A server answer: errorCode 0 is success. */
public class ApiResponse<B> {

    private final int errorCode;

    public ApiResponse(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
