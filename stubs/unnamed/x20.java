package unnamed;

/*
 * Stand-in for Play services' object wrapper, which is not rebuilt here: the interface an object's
 * handle crosses a binder as. x20.a is its binder side; a.S1 turns a received binder back into an x20.
 */

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface x20 extends IInterface {

    class a extends Binder implements x20 {
        private static final String DESCRIPTOR = "unnamed.x20";

        public a() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The x20 of binder: itself if local, else one that carries it; null for null. */
        public static x20 S1(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof x20 ? (x20) local : () -> binder;
        }
    }
}
