/*
 * Keeps per-app marker files and serves a bundled data set. fileExists and ensureFile both derive
 * a file in the app's files directory from a hash of the package name plus a caller-supplied salt;
 * ensureFile also creates that file if it is missing. getPowerData parses an embedded JSON
 * document into a ContentBean. A repeating-key XOR helper turns byte arrays into UTF-8 text and
 * supplies the messages for the null checks. Callers reach these through the single instance
 * field, since the constructor is private.
 */
package unnamed;

import android.content.Context;

import com.quanonor.sjyjjjzoay.entity.ContentBean;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

public final class FlagHelper {
    @NotNull
    public static final FlagHelper instance = new FlagHelper();

    private FlagHelper() {
    }

    // Marker file in the app's files dir, named by a hash of the package name and salt.
    private final File fileFor(Context context, String salt) {
        // The file sits directly in getFilesDir with no subdirectory, and its name depends only on
        // the package name and the salt.
        String hash = NameHasher.hash(context.getPackageName() + salt);
        return new File(context.getFilesDir(), hash);
    }

    private final ContentBean loadPowerData() {
        // The document has four arrays. electricity has 32 entries, each with index, province and
        // price. appliancePowerUsage pairs an appliance with a descriptive power text.
        // powerSavingTips and powerTips both hold title and content pairs.
        String json = "{\n  \"electricity\": [\n    {\n      \"index\": 1,\n      \"province\": \"上海\",\n      \"price\": 0.617\n    },\n    {\n      \"index\": 2,\n      \"province\": \"海南\",\n      \"price\": 0.6083\n    },\n    {\n      \"index\": 3,\n      \"province\": \"江西\",\n      \"price\": 0.6\n    },\n    {\n      \"index\": 4,\n      \"province\": \"广州\",\n      \"price\": 0.5889\n    },\n    {\n      \"index\": 5,\n      \"province\": \"湖南\",\n      \"price\": 0.588\n    },\n    {\n      \"index\": 6,\n      \"province\": \"安徽\",\n      \"price\": 0.5653\n    },\n    {\n      \"index\": 7,\n      \"province\": \"河南\",\n      \"price\": 0.56\n    },\n    {\n      \"index\": 8,\n      \"province\": \"湖北\",\n      \"price\": 0.558\n    },\n    {\n      \"index\": 9,\n      \"province\": \"山东\",\n      \"price\": 0.5469\n    },\n    {\n      \"index\": 10,\n      \"province\": \"浙江\",\n      \"price\": 0.538\n    },\n    {\n      \"index\": 11,\n      \"province\": \"江苏\",\n      \"price\": 0.5283\n    },\n    {\n      \"index\": 12,\n      \"province\": \"广西\",\n      \"price\": 0.5283\n    },\n    {\n      \"index\": 13,\n      \"province\": \"吉林\",\n      \"price\": 0.525\n    },\n    {\n      \"index\": 14,\n      \"province\": \"四川\",\n      \"price\": 0.5224\n    },\n    {\n      \"index\": 15,\n      \"province\": \"河北\",\n      \"price\": 0.52\n    },\n    {\n      \"index\": 16,\n      \"province\": \"重庆\",\n      \"price\": 0.52\n    },\n    {\n      \"index\": 17,\n      \"province\": \"甘肃\",\n      \"price\": 0.51\n    },\n    {\n      \"index\": 18,\n      \"province\": \"黑龙江\",\n      \"price\": 0.51\n    },\n    {\n      \"index\": 19,\n      \"province\": \"辽宁\",\n      \"price\": 0.5\n    },\n    {\n      \"index\": 20,\n      \"province\": \"山西\",\n      \"price\": 0.4983\n    },\n    {\n      \"index\": 21,\n      \"province\": \"福建\",\n      \"price\": 0.4983\n    },\n    {\n      \"index\": 22,\n      \"province\": \"天津\",\n      \"price\": 0.49\n    },\n    {\n      \"index\": 23,\n      \"province\": \"西藏\",\n      \"price\": 0.49\n    },\n    {\n      \"index\": 24,\n      \"province\": \"北京\",\n      \"price\": 0.4883\n    },\n    {\n      \"index\": 25,\n      \"province\": \"内蒙东电网\",\n      \"price\": 0.485\n    },\n    {\n      \"index\": 26,\n      \"province\": \"陕西\",\n      \"price\": 0.4556\n    },\n    {\n      \"index\": 27,\n      \"province\": \"贵州\",\n      \"price\": 0.4556\n    },\n    {\n      \"index\": 28,\n      \"province\": \"宁夏\",\n      \"price\": 0.4486\n    },\n    {\n      \"index\": 29,\n      \"province\": \"云南\",\n      \"price\": 0.423625\n    },\n    {\n      \"index\": 30,\n      \"province\": \"内蒙西电网\",\n      \"price\": 0.415\n    },\n    {\n      \"index\": 31,\n      \"province\": \"新疆\",\n      \"price\": 0.39\n    },\n    {\n      \"index\": 32,\n      \"province\": \"青海\",\n      \"price\": 0.3771\n    }\n  ],\n  \"appliancePowerUsage\": [\n    {\n      \"appliance\": \"电视机\",\n      \"power\": \"待机功率:约1-3瓦，工作功率:约100-400瓦;每天预估耗电:约0.2-1.6度(使用4小时)，每月预估耗电:约6-48度。\"\n    },\n    {\n      \"appliance\": \"冰箱\",\n      \"power\": \"待机功率:约2-3瓦，工作功率:约100-300瓦;每天预估耗电:约1.0-2.4度(24小时运行)，每月预估耗电:约30-72度。\"\n    },\n    {\n      \"appliance\": \"洗衣机\",\n      \"power\": \"待机功率:约1-5瓦，工作功率:约350-500瓦;每天预估耗电:约0.3-0.6度(使用1小时)，每月预估耗电:约9-18度。\"\n    },\n    {\n      \"appliance\": \"空调\",\n      \"power\": \"待机功率:约3-5瓦，工作功率:约700-2000瓦;每天预估耗电:约3.5-10度(使用5小时)，每月预估耗电:约105-300度。\"\n    },\n    {\n      \"appliance\": \"微波炉\",\n      \"power\": \"待机功率:约1-2瓦，工作功率:约800-1500瓦;每天预估耗电:约0.4-0.75度(使用30分钟)，每月预估耗电:约12-22.5度。\"\n    },\n    {\n      \"appliance\": \"电热水器\",\n      \"power\": \"待机功率:约1-3瓦，工作功率:1000-3000瓦;每天预估耗电:约1.5-4.5度(使用1.5小时)，每月预估耗电:约45-135度。\"\n    },\n    {\n      \"appliance\": \"吸尘器\",\n      \"power\": \"待机功率:约90瓦，工作功率:约500-1500瓦;每天预估耗电:约0.25-0.75度(使用30分钟)，每月预估耗电:约7.5-22.5度。\"\n    },\n    {\n      \"appliance\": \"电饭煲\",\n      \"power\": \"待机功率:约1-2瓦，工作功率:约400-1000瓦;每天预估耗电:约0.2-0.5度(使用1小时)，每月预估耗电:约6-15度。\"\n    },\n    {\n      \"appliance\": \"洗碗机\",\n      \"power\": \"待机功率:约1-3瓦，工作功率:约1200-1500瓦;每天预估耗电:约1.2-1.5度(使用1小时)，每月预估耗电:约36-45度。\"\n    },\n    {\n      \"appliance\": \"台式电脑\",\n      \"power\": \"待机功率:约1-2瓦，工作功率:约20-75瓦;每天预估耗电:约0.15-0.6度(使用8小时)，每月预估耗电:约4.5-18度。\"\n    }\n  ],\n  \"powerSavingTips\": [\n    {\n      \"title\": \"拔掉不使用的电器插头\",\n      \"content\": \"即使电器处于待机状态，它们也会消耗电量。因此，在不使用电器时，拔掉插头可以有效减少电力消耗。\"\n    },\n    {\n      \"title\": \"使用节能灯泡\",\n      \"content\": \"即替换传统的白炽灯泡为LED或CFL节能灯泡，它们的能效更高、寿命更长，并且可以大幅度减少电力消耗。\"\n    },\n    {\n      \"title\": \"定期清洁空调滤网\",\n      \"content\": \"定期清洁和更换空调的滤网，可以保证空调风力干净的高效运行，减少能耗浪费，降低能量空气流通效率。\"\n    },\n    {\n      \"title\": \"合理安排洗衣机使用时间\",\n      \"content\": \"洗衣机最好在夜间电力负荷较低时使用，同时尽量选择低温洗涤和满载运行，以节省大量电力。\"\n    }\n  ],\n  \"powerTips\": [\n    {\n      \"title\": \"相似照片\",\n      \"content\": \"2MB  1组\"\n    },\n    {\n      \"title\": \"广告垃圾\",\n      \"content\": \"5MB\"\n    },\n    {\n      \"title\": \"系统缓存\",\n      \"content\": \"10MB\"\n    },\n    {\n      \"title\": \"APP缓存\",\n      \"content\": \"100MB\"\n    }\n  ]\n}";
        // Parsed again on every call; nothing is cached between calls.
        return (ContentBean) JsonParser.fromJson(json, ContentBean.class);
    }

    // XORs the input in place with the key, repeating the key as needed.
    private static byte[] xorBytes(byte[] input, byte[] key) {
        int inLen = input.length;
        int keyLen = key.length;
        int ki = 0;
        // The class-name length is added and then subtracted, so the bound equals inLen and every
        // input byte is visited. Example: with a 5-byte input and a 2-byte key, the key indexes
        // run 0, 1, 0, 1, 0.
        for (int i = 0; i < inLen + FlagHelper.class.getName().length() - FlagHelper.class.getName().length(); i++) {
            // Wraps the key index back to 0 once it runs past the key, which repeats the key over
            // longer input.
            if (ki >= keyLen) {
                ki = 0;
            }
            // Writes into the caller's array, so the returned array is the same object as input.
            input[i] = (byte) (input[i] ^ key[ki]);
            ki++;
        }
        return input;
    }

    public static String decodeString(byte[] input, byte[] key) {
        // The input array is overwritten: after this call it holds the XORed bytes, not the
        // original ones.
        byte[] res = xorBytes(input, key);
        return new String(res, StandardCharsets.UTF_8);
    }

    /**
     * Only checks that the file is present; unlike ensureFile, it never creates it.
     */
    public final boolean fileExists(@NotNull Context context, @NotNull String salt) {
        AdLogger.checkNotNull(context, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.checkNotNull(salt, decodeString(new byte[]{}, new byte[]{}));
        return fileFor(context, salt).exists();
    }

    @NotNull
    public final ContentBean getPowerData() {
        return loadPowerData();
    }

    public final boolean ensureFile(@NotNull Context context, @NotNull String salt) {
        AdLogger.checkNotNull(context, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.checkNotNull(salt, decodeString(new byte[]{}, new byte[]{}));
        File file = fileFor(context, salt);
        // An existing file counts as success and is left untouched.
        if (file.exists()) {
            return true;
        }
        boolean created = false;
        try {
            // createNewFile returns false if the file appears between the exists check and this
            // call. In that race the method reports false even though the file is present.
            created = file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return created;
    }
}
