/*
 * Component factory whose create method builds one of eight kinds of object, selected by the
 * variant number given at construction. Eight shared instances, one for each variant from 0 to 7,
 * are made once in the static initializer. Most variants read dependencies from the lookup passed
 * in, which must then be a ScopedLookup, and wire them into the new object. Variant 4 also starts
 * a background cleanup thread.
 */
package mlkit.components;

import com.google.android.gms.internal.mlkit_common.zzlw;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.dispatch6.DispatchRunnable;

import inject.InstanceProvider;

import mlkit.core.CleanupReference;
import mlkit.core.ComponentFactory;
import mlkit.core.ComponentHolder;
import mlkit.core.MlKitContext;
import mlkit.core.ReferenceCleaner;
import mlkit.core.WorkerPool;

import models.Model;
import models.ModelManager;
import models.ModelRegistration;

import registry.ComponentLookup;
import registry.InstanceFactory;
import registry.ScopedLookup;

import remote.ModelLoader;

import storage.LocalStore;

public final class MlKitComponentFactory implements InstanceFactory {
    public static final MlKitComponentFactory factoryZero;

    static {
        MlKitComponentFactory factory;

        // The static finals may be assigned here before their declarations below, because
        // assignment by simple name in a static initializer is allowed; each instance's variant
        // matches its field's number.
        factory = new MlKitComponentFactory(0); factoryZero = factory;
        factory = new MlKitComponentFactory(1); factoryOne = factory;
        factory = new MlKitComponentFactory(2); factoryTwo = factory;
        factory = new MlKitComponentFactory(3); factoryThree = factory;
        factory = new MlKitComponentFactory(4); factoryFour = factory;
        factory = new MlKitComponentFactory(5); factoryFive = factory;
        factory = new MlKitComponentFactory(6); factorySix = factory;
        factory = new MlKitComponentFactory(7); factorySeven = factory;
    }

    public static final MlKitComponentFactory factoryOne;
    public static final MlKitComponentFactory factoryTwo;
    public static final MlKitComponentFactory factoryThree;
    public static final MlKitComponentFactory factoryFour;
    public static final MlKitComponentFactory factoryFive;
    public static final MlKitComponentFactory factorySix;
    public static final MlKitComponentFactory factorySeven;

    @Override
    public final Object create(ComponentLookup container) {
        // Variant 7 and any value outside 0 to 6 break out of the switch and reach the
        // ModelRegistration code after it.
        switch (factoryVariant) {
            default: break;
            case 0: {
                ScopedLookup container0 = (ScopedLookup) container;
                MlKitContext context = (MlKitContext) container0.get(MlKitContext.class);
                return new LocalStore();
            }
            case 1: return new WorkerPool();
            case 2: {
                ScopedLookup container0 = (ScopedLookup) container;
                // Collects every ModelRegistration the lookup holds and puts each one's provider,
                // keyed by Model.class, into a fresh HashMap on the new ModelManager.
                Set<ModelRegistration> set = container0.getAll(ModelRegistration.class);
                ModelManager factory = new ModelManager();
                factory.registrations = new HashMap<>();
                Iterator<ModelRegistration> it = set.iterator();
                while (it.hasNext()) {
                    ModelRegistration component = it.next();
                    factory.registrations.put(Model.class, component.provider);
                }
                return factory;
            }

            case 3: {
                ScopedLookup container0 = (ScopedLookup) container;
                InstanceProvider provider = container0.getProvider(WorkerPool.class);
                // ComponentHolder receives the WorkerPool provider, not a WorkerPool instance.
                return new ComponentHolder(provider);
            }
            case 4: {
                ReferenceCleaner settings = new ReferenceCleaner();
                ReferenceQueue queue = settings.queue;
                Set set = settings.references;
                // Seeds the cleaner's set with a reference registered on the cleaner's own queue;
                // holding it in the set keeps that reference object reachable so it can be
                // enqueued.
                set.add(new CleanupReference(settings, queue, set));
                Runnable runnable = new DispatchRunnable(13, queue, set);
                // Each variant-4 call starts a new thread running DispatchRunnable mode 13 over
                // this queue and set; as a daemon thread, it does not keep the process alive.
                Thread thread = new Thread(runnable, "MlKitCleaner");
                thread.setDaemon(true);
                thread.start();
                return settings;
            }
            case 5: {
                ScopedLookup container0 = (ScopedLookup) container;
                ReferenceCleaner settings = (ReferenceCleaner) container0.get(ReferenceCleaner.class);
                return new ComponentFactory();
            }
            case 6: {
                ScopedLookup container0 = (ScopedLookup) container;
                MlKitContext context = (MlKitContext) container0.get(MlKitContext.class);
                zzlw.zzb("common");
                return new ModelLoader(0);
            }
        }
        // Builds a ModelRegistration holding the ModelLoader provider; variant 2 reads objects of
        // this type through getAll.
        ScopedLookup container0 = (ScopedLookup) container;
        InstanceProvider provider = container0.getProvider(ModelLoader.class);
        return new ModelRegistration(provider);
    }

    public final int factoryVariant;

    /**
     * param0 is stored without a range check, so any int is accepted, and values outside 0 to 6
     * behave as variant 7.
     */
    public MlKitComponentFactory(int param0) { factoryVariant = param0; }

}
