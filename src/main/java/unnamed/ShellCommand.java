/*
 * Runs a command with Runtime.exec and returns its standard output. Standard error is read on a
 * separate daemon thread and thrown away. exec splits the string on whitespace and starts no
 * shell, so quotes and pipes are not interpreted.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/** Runs a shell command and hands back what it printed. */
public class ShellCommand {

    public static String execCommand(String command) {
        StringBuilder output = new StringBuilder();
        try {
            Process process = Runtime.getRuntime().exec(command);
            // Standard error is drained in parallel because, if its pipe fills, the process blocks
            // on writing and the readLine loop and waitFor below would never return.
            Thread errorDrain = new Thread(() -> {
                try (InputStream err = process.getErrorStream()) {
                    byte[] buf = new byte[4096];
                    while (err.read(buf) != -1) {
                        // discard
                    }
                } catch (IOException ignored) {
                }
            });
            // The drain thread is a daemon, so a stream that never closes cannot keep the JVM
            // alive.
            errorDrain.setDaemon(true);
            errorDrain.start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Every line, the last one too, gets a trailing newline, so output a then b
                    // comes back as a, newline, b, newline.
                    output.append(line).append('\n');
                }
            }
            process.waitFor();
        } catch (IOException | InterruptedException e) {
            // On failure the method still returns whatever output was collected so far, which may
            // be empty.
            e.printStackTrace();
            if (e instanceof InterruptedException) {
                // Restoring the interrupt flag lets the calling thread still see that it was
                // interrupted.
                Thread.currentThread().interrupt();
            }
        }
        return output.toString();
    }
}
