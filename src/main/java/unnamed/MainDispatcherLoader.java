/*
 * Resolves the main coroutine dispatcher once, while the class initializes, and publishes it in
 * mainDispatcher. The candidate factories come from a fixed one-element list holding an
 * AndroidDispatcherFactory; it is read through sequences into a list, and the first entry is kept.
 * With a factory in hand, the dispatcher becomes a HandlerContext over a Handler built for the
 * main Looper.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class MainDispatcherLoader {
    /**
     * Assigned only in the static block. If that block throws, the JVM reports
     * ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
     */
    public static final MainCoroutineDispatcher mainDispatcher;

    static {
        int flag = DispatcherFlags.a;
        Object factory = null;
        String str = null;
        try {
            str = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (str != null) {
            Boolean.parseBoolean(str);
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            // Any failure while building the list is rethrown as ServiceConfigurationError, with
            // the original kept as the cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        iterator.getClass();
        IterableSequence iteratorSequence = new IterableSequence(1, iterator);
        Iterator factories = SequencesKt.toList(new OneShotSequence(iteratorSequence)).iterator();
        if (factories.hasNext()) {
            factory = factories.next();
            if (factories.hasNext()) {
                ((MainDispatcherFactory) factory).getClass();
                do {
                    ((MainDispatcherFactory) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        if (((MainDispatcherFactory) factory) != null) {
            Looper mainLooper = Looper.getMainLooper();
            // A null main Looper takes the else branch, so no dispatcher is created.
            if (mainLooper != null) {
                mainDispatcher = new HandlerContext(HandlerDispatcherKt.asHandler(mainLooper, true), null);
            } else {
                Errors.n("The main looper is not available");
                throw null;
            }
        } else {
            Errors.n("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            throw null;
        }
    }
}
