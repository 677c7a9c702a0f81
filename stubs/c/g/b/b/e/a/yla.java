// Stand-in for the ads SDK's native ad loader builder: keeps the listeners; kb() builds the loader.
package c.g.b.b.e.a;

import android.os.RemoteException;

public class yla {
    public kc nativeListener;
    public Gka adListener;

    public void a(kc listener) throws RemoteException {
        nativeListener = listener;
    }

    public void a(Qa options) throws RemoteException {
    }

    public void a(Gka listener) throws RemoteException {
        adListener = listener;
    }

    public yla kb() throws RemoteException {
        return this;
    }
}
