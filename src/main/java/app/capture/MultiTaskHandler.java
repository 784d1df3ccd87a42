/*
 * Bundles many unrelated callback implementations into one class. `taskType`, fixed at
 * construction, picks the branch in each switching method, and `target` is cast to whatever that
 * branch expects. Image-reader callbacks take frames from a `c0_2` reader under the target's own
 * lock. Future-style callbacks park a `j_2` completer on the target and return a label. Campaign
 * responses drive contextual triggers or test-device detection. Other methods forward a payload,
 * read the display refresh rate or read a value from a supplier. A `taskType` that doesn't match
 * `target`'s real type fails with `ClassCastException`.
 */
package app.capture;

import app.dispatch.m_2;

import android.text.TextUtils;
import android.util.Log;
import android.view.Display;

import cm.i_2;

import com.google.protobuf.Internal;

import hf.p_2;

import java.util.HashSet;
import java.util.Iterator;

import k0.j_2;
import k0.CallbackSource;

import og.f_2;

import pg.o_2;

import rd.g_2;

import sf.g0_2;
import sf.u0_2;

import wa.q_2;

import y.a1;
import y.f1_2;
import y.g1_2;
import y.w0_2;

import z.b0_2;
import z.c0_2;
import z.t_2;

import zb.r_2;

public final class MultiTaskHandler implements wl.b_2, xf.a_2, sl.e_2, g_2, b0_2, CallbackSource {
    public final int taskType;
    public final Object target;

    public MultiTaskHandler(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public void a(xf.b_2 dataSource) {
        g0_2 component = (g0_2) target;
        component.getClass();

        // The `getClass()` call above throws `NullPointerException` for a null target before any
        // value is read from the supplier.
        component.a = dataSource.get();
    }

    private void acquireMetadataImages(c0_2 imageReader) {
        a1 metadataReader = (a1) target;

        // Runs under the reader's lock, so the `f` check and the map updates happen without
        // interleaving with other users of `b`.
        synchronized (metadataReader.b) {
            if (metadataReader.f) {
                return;
            } else {
                int i = 0;

                w0_2 image;
                do {
                    try {
                        // An `IllegalStateException` here is logged and turned into null, which
                        // ends the loop.
                        image = imageReader.j();
                    } catch (IllegalStateException e) {
                        image = null;
                        com.facebook.appevents.j_2.v("MetadataImageReader", "Failed to acquire next image.", e);
                    }
                    if (image != null) {
                        ++i;
                        // Frames are keyed by timestamp, so a later frame with the same timestamp
                        // replaces the earlier one, and `i()` runs after each insert.
                        metadataReader.k.put(image.n0().getTimestamp(), image);
                        metadataReader.i();
                    }
                } while (image != null && i < imageReader.e());

            }

            return;
        }
    }

    @Override
    public void accept(Object userData) {
        switch (taskType) {
            case 1:
                o_2 response = (o_2) userData;
                sf.b_2 eventsManager = (sf.b_2) target;

                eventsManager.getClass();

                // A set, so an event name shared by several triggers or campaigns is counted once.
                // Empty or null names are skipped.
                HashSet eventNames = new HashSet<>();
                Iterator<f_2> campaigns = response.e().iterator();
                while (campaigns.hasNext()) {
                    for (p_2 trigger : (Internal.ProtobufList<p_2>) campaigns.next().h()) {
                        if (!TextUtils.isEmpty(trigger.b().getName())) {
                            eventNames.add(trigger.b().getName());
                        }
                    }
                }

                // Only logs a warning. The full set, even above 50 names, still goes to
                // `eventsManager.c.g`.
                if (eventNames.size() > 50) {
                    com.facebook.appevents.j_2.N("Too many contextual triggers defined - limiting to 50");
                }

                com.facebook.appevents.j_2.M("Updating contextual triggers for the following analytics events: " + eventNames);
                eventsManager.c.g(eventNames);
                break;
            default:
                o_2 campaignResponse = (o_2) userData;
                u0_2 testDeviceHelper = (u0_2) target;
                // Skipped entirely once the device is marked as a test device.
                if (!testDeviceHelper.b) {
                    if (testDeviceHelper.c) {
                        testDeviceHelper.d += 1;
                        // Counts responses while the fresh-install flag is on. On the fifth (d
                        // goes 4 to 5) the flag is cleared in memory and saved as false.
                        if (testDeviceHelper.d >= 5) {
                            testDeviceHelper.c = false;
                            testDeviceHelper.a.a("fresh_install", false);
                        }
                    }
                    Iterator iterator = campaignResponse.e().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        } else if (((f_2) iterator.next()).e()) {
                            testDeviceHelper.b = true;
                            testDeviceHelper.a.a("test_device", true);
                            com.facebook.appevents.j_2.N("Setting this device as a test device");
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public Object apply_2(Object o) {
        q_2 value = (q_2) o;
        ((wa.j_2) target).getClass();
        return value;
    }

    @Override
    public void b(i_2 event) {
        ((sf.c0_2) ((s6.d_2) target).c).getClass();
    }

    @Override
    public void g(c0_2 imageReader) {
        AutoCloseable image;
        switch (taskType) {
            case 9:
                j_2 completer = (j_2) target;
                try {
                    image = imageReader.c();
                    if (image != null) {
                        // The image is closed only when the completer refuses it. An accepted
                        // image stays open and the completer's side owns it.
                        if (!completer.a(image)) {
                            image.close();
                            return;
                        }
                        return;
                    }
                    // A null image fails the completer instead of leaving it waiting.
                    completer.b(new IllegalStateException("Unable to acquire image"));
                    return;
                } catch (IllegalStateException e) {
                    completer.b(e);
                    return;
                } catch (Exception e) {
                    // Any exception that is not an `IllegalStateException` propagates unchecked,
                    // through the generic `rethrow` helper.
                    throw rethrow(e);
                }
            case 10:
                acquireMetadataImages(imageReader);
                return;
            default:
                g1_2 reader = (g1_2) target;
                // Delegates while holding `reader.i`, so `g1_2.g` runs serialized with other code
                // holding that lock.
                synchronized (reader.i) {
                    reader.g(imageReader);
                }
                return;
        }
    }

    @Override
    public Object j(j_2 completer) {
        switch (taskType) {
            case 11:
                f1_2 processingReader = (f1_2) target;
                // Each branch saves the completer under the target's lock and returns a fixed
                // label. The last label also includes the surface's `toString`.
                synchronized (processingReader.b) {
                    processingReader.m = completer;
                }
                return "ProcessingImageReader-close";
            case 13:
                m_2 repository = (m_2) target;
                synchronized (repository.c) {
                    repository.h = completer;
                }
                return "CameraRepository-deinit";
            default:
                t_2 surface = (t_2) target;
                synchronized (surface.a) {
                    surface.d = completer;
                }
                return "DeferrableSurface-termination(" + surface + ")";
        }
    }

    public void sendPayload(byte[] payload) {
        w9.a_2 request = new w9.a_2(payload, w9.d_2.DEFAULT);

        w8.d_2 listener = new w8.d_2(7);

        z9.p_2 sender = (z9.p_2) target;
        // The send goes to `target`, with `w8.d_2(7)` as the listener.
        sender.a(request, listener);
    }

    // Stores the frame period in nanoseconds and an offset of 80% of it.
    public void updateDisplayRefreshRate(Display display) {
        r_2 releaseHelper = (r_2) target;
        releaseHelper.getClass();
        if (display != null) {
            // At 60 Hz: 1e9 / 60 is truncated to k = 16666666 ns, and 16666666 * 80 / 100 gives l
            // = 13333332 ns with integer division.
            releaseHelper.l = (releaseHelper.k = (long) (1.0E9 / display.getRefreshRate())) * 80 / 100;
            return;
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // With no display, both fields get the same value, Long.MIN_VALUE + 1.
        releaseHelper.k = -9223372036854775807L;
        releaseHelper.l = -9223372036854775807L;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception is thrown unchanged. The
        // `RuntimeException` return type only lets callers write `throw rethrow(e)`.
        throw (T) thrown;
    }
}
