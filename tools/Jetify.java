import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Runs Jetifier over libraries built on the support library, as Android's build does (android.enableJetifier):
 * their classes, resources and manifest then name the AndroidX classes. Jetifier's default mapping, with the
 * options Android's build gives it. Usage: java -cp 'target/jetifier/*' tools/Jetify.java IN.aar OUT.aar ...
 */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        for (int i = 0; i + 1 < args.length; i += 2) files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        // Not reversed, not rewriting the support library itself, fallback for unknown types, no ambiguous packages,
        // signatures stripped, no data binding version; the entries keep their times.
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
            false, false, true, false, true, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // Every library written out; one that names AndroidX already is left as it is.
        processor.transform2(files, true, true);
    }
}
