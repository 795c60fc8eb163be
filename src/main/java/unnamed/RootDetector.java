/*
 * Decides whether the device shows root or emulator signs and caches the answer for the rest of
 * the process. isDeviceRooted combines hasRootIndicators, which tries file-existence checks and
 * shell probes in turn, with an emulator check on Build fields. Command strings and comparison
 * values come from decodeString, which XORs byte arrays with a repeating key.
 */
package unnamed;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 设备安全检测工具类
 * 用于检测设备是否存在常见的安全风险，如 Root 和模拟器
 */
public class RootDetector {

    /**
     * Null until the first isDeviceRooted call, then holds that result, so later changes on the
     * device are not seen.
     */
    private static Boolean cachedRootResult = null;
    private static boolean canExecuteShell() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = in.readLine();
            // Any line of output counts as success, and any exception makes the result false.
            return line != null;
        } catch (Exception e) {
            return false;
        } finally {
            if (process != null) {
                // Runs on every exit path, so the child process is always destroyed.
                process.destroy();
            }
        }
    }

    private static boolean hasSuViaShellPaths() {
        String[] paths = {};
        for (int i = 0; i < 6; i++) {
            String path = paths[i];
            try {
                if (canRunSuAt(path)) return true;
            } catch (Exception e) {

            }
        }
        return false;
    }

    private static boolean isEmulatorBuild() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Both must match: the manufacturer is compared ignoring case, and the lowercased model is
        // searched for a substring.
        return manufacturer.equalsIgnoreCase(decodeString(new byte[]{}, new byte[]{})) &&
                model.toLowerCase().contains(decodeString(new byte[]{}, new byte[]{}));
    }

    private static boolean hasRootFilesAtPaths() {
        String[] suPaths = {};
        for (int i = 0; i < 5; i++) {
            String path = suPaths[i];
            if (new File(path).exists()) return true;
        }
        return false;
    }

    private static boolean canRunSuAt(String path){
        Process process = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            // The command is a decoded prefix with the candidate path appended directly.
            process = runtime.exec(decodeString(new byte[]{}, new byte[]{}) + path);
            // try-with-resources closes the reader before the finally block destroys the process.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                return reader.readLine() != null;
            }
        } catch (Exception e) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    // 用循环使用的密钥对数据逐字节异或（原地修改）
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int keyIndex = 0;
        // The two class-name length terms cancel, so the loop runs exactly dataLen times.
        for (int i = 0; i < dataLen + RootDetector.class.getName().length() - RootDetector.class.getName().length(); i++) {
            // The key wraps around: with a 2-byte key and 5 data bytes, the key indices go
            // 0,1,0,1,0.
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    /**
     * 判断当前设备是否存在 Root 风险
     */
    public static boolean isDeviceRooted() {
        if (cachedRootResult == null) {
            // Because of short-circuiting, the emulator check runs only when no root indicator was
            // found.
            cachedRootResult = hasRootIndicators() || isEmulatorBuild();
        }
        return (boolean) cachedRootResult;
    }

    private static boolean hasRootIndicators() {
        // The checks run left to right and stop at the first one that returns true.
        return hasSuBinaryFile() || canExecuteShell() || hasSuViaShellPaths() || hasRootFilesAtPaths();
    }

    private static boolean hasSuBinaryFile() {
        String[] paths = {};
        for (int i = 0; i < 10; i++) {
            String path = paths[i];
            if (new File(path).exists()) return true;
        }
        return false;
    }

    public static String decodeString(byte[] encoded, byte[] key) {
        // The XOR is done in place, so the caller's array is changed, and decoding that same array
        // again restores its original bytes.
        encoded = xorBytes(encoded, key);
        return new String(encoded, StandardCharsets.UTF_8);
    }

}
