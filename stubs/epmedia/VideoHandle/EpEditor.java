// Stand-in for EpMedia's ffmpeg EpEditor, written for this project: no ffmpeg; it copies the -i input to the output path (the last argument).
package VideoHandle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

public class EpEditor {
    /** Runs on the calling thread and reports to the listener there. */
    public static void execCmd(String cmd, long duration, OnEditorListener onEditorListener) {
        List<String> args = Arrays.asList(cmd.trim().split("\\s+"));
        int input = args.indexOf("-i") + 1;
        File source = new File(input > 0 && input < args.size() ? args.get(input) : "");
        if (!source.isFile()) {
            onEditorListener.onFailure();
            return;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(args.get(args.size() - 1))) {
            byte[] buffer = new byte[64 * 1024];
            long copied = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                copied += n;
                onEditorListener.onProgress((float) copied / source.length());
            }
        } catch (IOException e) {
            onEditorListener.onFailure();
            return;
        }
        onEditorListener.onSuccess();
    }
}
