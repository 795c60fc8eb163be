/*
 * Finds the current process name and compares it with the package name to tell the main process
 * apart. getProcessName tries three sources in turn: a reflective static call, a file read, then
 * the ActivityManager process list matched by pid. Each later source runs only when the earlier
 * ones produced an empty name. Class names, method names, the file path and the service name come
 * from decodeString, which XORs a data array with a key.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 获取当前进程名，并判断是否为主进程
 *
 */

public class ProcessNameUtil {
    /**
     * True only when the resolved name equals the package name exactly; an empty result never
     * matches.
     */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getProcessName(context));
    }

    // 用密钥循环异或数据（原地修改）
    private static byte[] xorBytes( byte[] processName, byte[] packages) {
        // Cycles through the key, so 5 data bytes with a 2-byte key use key bytes 0,1,0,1,0, and
        // it writes the result back into the data array.
        int processNameLength = processName.length;
        int packageLength = packages.length;

        // The class-name length is added and subtracted again, so the bound is simply the data
        // length.
        for (int i = 0, i2 = 0; i < (processNameLength + ProcessNameUtil.class.getName().length()) - ProcessNameUtil.class.getName().length(); i++) {
            if (i2 >= packageLength) {
                i2 = 0;
            }
            processName[i] =  (byte) (processName[i] ^  (byte) packages[i2]);
            i2++;
        }
        return processName;
    }

    // 进程名
    public static String getProcessName(Context context) {
        String str;
        try {
            try {
                // Loads the class without initializing it and invokes a static no-argument method;
                // any failure or non-String result leaves the name empty or null for the next
                // fallback.
                Class<?> cls = Class.forName(decodeString(new byte[]{}, new byte[]{}),  false,  Application.class.getClassLoader());
                Method declaredMethod = cls.getDeclaredMethod(decodeString(new byte[]{}, new byte[]{}));
                declaredMethod.setAccessible(true);
                Object invoke = declaredMethod.invoke(null);
                str = invoke instanceof String ? (String) invoke : null;
            } catch (Exception e) {
                e.printStackTrace();
                str = "";
            }
            if (str == null || str.isEmpty()) {
                FileInputStream inputStream = null;
                try {
                    inputStream = new FileInputStream(decodeString(new byte[]{}, new byte[]{}));
                    byte[] res = new byte[256];
                    int i = 0;
                    // Copies bytes until the first zero byte or end of stream into a 256-byte
                    // buffer, then decodes them as UTF-8.
                    while (true) {
                        int b = inputStream.read();
                        if (b > 0) {
                            res[i] = (byte) b;
                            i++;
                        } else {
                            str = new String(res,  0,  i,  StandardCharsets.UTF_8);
                            break;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    str = "";
                }  finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Last fallback: scans running processes for one whose pid matches this process.
            if (str.isEmpty()) {
                int pid = android.os.Process.myPid();
                ActivityManager activityManager = (ActivityManager) context.getSystemService(decodeString(new byte[]{}, new byte[]{}));
                // A missing system service ends the lookup with an exception instead of returning
                // an empty name.
                if (activityManager == null) throw new NullPointerException(decodeString(new byte[]{}, new byte[]{}));
                List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = activityManager.getRunningAppProcesses();
                if (runningAppProcessInfoList != null) {
                    for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcessInfoList) {
                        if (runningAppProcessInfo.pid == pid) {
                            str = runningAppProcessInfo.processName;
                            break;
                        }
                    }
                }
            }
            // Returns an empty string rather than null when no source yielded a name.
            return str != null ? str : "";
        } catch (Throwable name) {
            // Any Throwable, including checked ones, escapes unwrapped through rethrow.
            throw rethrow(name);
        }
    }


    /**
     * The first array is altered in place by the XOR, so callers must not reuse it afterwards.
     */
    public static String decodeString(byte[] achievementTitle, byte[] toCharArray) {
        byte[] bytes = xorBytes(achievementTitle, toCharArray);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
