/*
 * Static helpers for an Android SDK: null checks, Base64 and digest encoding, language-code
 * mapping, random strings, resource and package lookups, query-string building, and connectivity,
 * thread and email checks. The only shared state is the DATA alphabet and the RANDOM generator,
 * and only getRandomString uses them. Many methods catch failing library calls and return an empty
 * string, -1 or the caller's default instead of throwing, so callers must test for those values.
 * getStringByRes(int) and getWebviewParams read the LorreRel singleton's application context, which
 * must be set up before they run.
 */
package io.lorrerel.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LorreRelUtils {
    /**
     * Alphabet for getRandomString: 10 digits, 26 upper-case and 26 lower-case letters, 62
     * characters in all.
     */
    public static final String DATA = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    /**
     * A single shared generator that can be reassigned; every getRandomString call draws from it.
     */
    public static Random RANDOM = new Random();

    @Nonnull
    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    @Nonnull
    public static <T> T checkNotNull(T obj, @Nullable Object arg) {
        if (obj == null) {
            // The message is String.valueOf(arg), so a null arg gives the message "null" rather
            // than no message.
            throw new NullPointerException(String.valueOf(arg));
        }
        return obj;
    }

    public static String decode(String encodeStr) {
        String decoded = "";
        try {
            // Base64.decode throws IllegalArgumentException on malformed input; that and any other
            // failure leave the result empty, so "" means either empty input or a failure.
            decoded = new String(Base64.decode(encodeStr, Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decoded;
    }

    public static String encode(String str) {
        String encoded = "";
        try {
            // With Base64.DEFAULT the output is wrapped and ends with a newline; a null str throws
            // inside the try and yields "".
            encoded = Base64.encodeToString(str.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encoded;
    }

    public static String encode(byte[] data, int flags) {
        String encoded = "";
        try {
            // flags are Base64 flags such as NO_WRAP; failures, including null data, are caught
            // and give "".
            encoded = Base64.encodeToString(data, flags);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encoded;
    }

    /**
     * Returns the Base64 SHA-1 digest of the first signing certificate of this context's package,
     * or "" when the context, package manager, package info, signatures or digest algorithm is
     * missing; any other exception also yields "".
     */
    public static String getApplicationSignature(Context context) {
        if (context == null) return "";

        String signature = "";
        try {
            PackageManager manager = context.getPackageManager();
            if (manager == null) return "";

            String packageName = context.getPackageName();
            PackageInfo packageInfo = null;
            try {
                packageInfo = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }

            // no signatures available
            if (packageInfo.signatures == null || packageInfo.signatures.length == 0) return "";

            // generate hash key
            MessageDigest md;
            try {
                md = MessageDigest.getInstance("SHA-1");
            } catch (NoSuchAlgorithmException e) {
                return "";
            }

            // calculated the SHA one hash
            md.update(packageInfo.signatures[0].toByteArray());
            // Base64.DEFAULT turns the 20-byte digest into 28 characters followed by a newline,
            // which must be kept in mind when comparing.
            signature = Base64.encodeToString(md.digest(), Base64.DEFAULT);
        } catch (Exception e) {
            // fall back to an empty signature
        }
        return signature;
    }

    public static String getGraphQLId(String graphqlId) {
        // The input is Base64 text whose decoded form holds colon-separated parts; for example, a
        // decoded "User:42" gives "42".
        String decoded = LorreRelUtils.decode(graphqlId);

        String id = decoded;

        try {
            // Only the piece between the first and second colons is kept. With no colon, index 1
            // is out of range, the catch logs it, and the whole decoded string is returned; a
            // failed decode yields "".
            id = decoded.split(":")[1];
        } catch (Exception e) {
            e.printStackTrace();
            LorreRelLog.e("id is wrong!");
        }

        return id;
    }

    /**
     * Maps a tag to a language code; systemlanguage must be non-null or split throws. With two
     * parts, "zh" becomes zh-Hans for CN and zh-Hant for any other region, and other tags keep
     * both parts, so "pt-BR" stays "pt-BR". A single part is returned as is, except that "iw"
     * becomes "he".
     */
    public static String getLanguageCode(String systemlanguage) {
        LorreRelLog.v("getLanguageCode - " + systemlanguage);
        // Locale.ENGLISH.getLanguage() is "en", which is the result for a tag of three or more
        // parts.
        String code = Locale.ENGLISH.getLanguage();

        String[] array = systemlanguage.split("-");
        if (array != null) {
            if (array.length == 2) {
                code = array[0];

                if (code.equalsIgnoreCase("zh")) {
                    if (array[1].equalsIgnoreCase("CN")) {
                        code = code + "-Hans";
                    } else {
                        code = code + "-Hant";
                    }
                } else {
                    code = array[0] + "-" + array[1];
                }
            } else if (array.length == 1) {
                code = array[0];

                // Only a bare "iw" is rewritten; "iw-IL" takes the two-part branch and stays
                // "iw-IL".
                if (code.equalsIgnoreCase("iw"))
                    code = "he";
            } else {
                LorreRelLog.d("set to default");
            }
        } else {
            LorreRelLog.d("set to default");
        }

        LorreRelLog.d("result language code = " + code);

        return code;
    }

    public static String getMD5(String str) {
        String md5Str = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset.
            md.update(str.getBytes());
            byte byteData[] = md.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < byteData.length; i++) {
                // Adding 0x100 forces three hex digits, and substring(1) then keeps two of them
                // with any leading zero. For example, byte 0x0A gives 266, then "10a", then "0a".
                // The 16-byte digest becomes 32 characters.
                sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
            }
            md5Str = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5Str;
    }

    public static String getRandomString(int length) {

        // Zero means the default length of 16; a negative length makes the StringBuilder
        // constructor throw NegativeArraySizeException.
        if (length == 0) {
            length = 16;
        }

        StringBuilder sb = new StringBuilder(length);

        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from the 62 in DATA through nextInt(62).
            sb.append(DATA.charAt(RANDOM.nextInt(DATA.length())));
        }

        return sb.toString();
    }

    public static int getResourceId(Context context, String name, String defType, String defPackage) {
        // -1 is returned only when the lookup throws, for example on a null context; getIdentifier
        // itself returns 0 for an unknown name, so callers should test for both.
        int id = -1;

        try {
            id = context.getResources().getIdentifier(name, defType, defPackage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return id;
    }

    /**
     * Same mapping as getLanguageCode, except that a two-part tag other than Chinese keeps only
     * its language: "ko-KR" gives "ko", while "zh-TW" still gives "zh-Hant".
     */
    public static String getSENSLanguageCode(String systemlanguage) {
        LorreRelLog.v("getSENSLanguageCode - " + systemlanguage);
        String code = Locale.ENGLISH.getLanguage();

        String[] array = systemlanguage.split("-");
        if (array != null) {
            if (array.length == 2) {
                code = array[0];

                if (code.equalsIgnoreCase("zh")) {
                    if (array[1].equalsIgnoreCase("CN")) {
                        code = code + "-Hans";
                    } else {
                        code = code + "-Hant";
                    }
                }
            } else if (array.length == 1) {
                code = array[0];

                if (code.equalsIgnoreCase("iw"))
                    code = "he";
            } else {
                LorreRelLog.d("set to default");
            }
        } else {
            LorreRelLog.d("set to default");
        }

        LorreRelLog.d("result language code = " + code);

        return code;
    }

    public static String getSHA256(String str, String defaultValue) {
        // Null or empty input returns defaultValue without hashing.
        if (TextUtils.isEmpty(str)) return defaultValue;

        String sha = "";
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(str.getBytes());
            byte byteData[] = md.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < byteData.length; i++) {
                // Same hex formatting as getMD5; the 32-byte digest yields 64 lower-case hex
                // characters.
                sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
            }
            sha = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // sha stays empty only if SHA-256 was unavailable, and then defaultValue is returned as
        // well.
        if (TextUtils.isEmpty(sha)) {
            LorreRelLog.e("sha was wrong. return fallback.");
            return defaultValue;
        } else {
            return sha;
        }
    }

    /**
     * LorreRel applicationContext 에 있는 리소스 파일에 값 사용 (사용자의 언어 설정에 따라 리소스 파일 선택)
     *
     * @param id String resource ID
     * @return String
     */
    public static String getStringByRes(int id) {
        // Needs LorreRel.getInstance() to hold an application context; a null context yields "".
        return getStringByRes(LorreRel.getInstance().getApplicationContext(), id);
    }

    /**
     * Context 에 있는 리소스 파일에 값 사용 (사용자의 언어 설정에 따라 리소스 파일 선택)
     *
     * @param context Context
     * @param id      String resource ID
     * @return String
     */
    public static String getStringByRes(Context context, int id) {
        // Without a context, return an empty string
        String result = "";
        if (context != null) {
            // LorreRelLocale.getResource chooses the resources for the lookup; getString throws
            // Resources.NotFoundException for an unknown id, which is not caught here.
            result = LorreRelLocale.getResource(context).getResources().getString(id);
        }

        LorreRelLog.d("result - " + result);
        return result;
    }

    /**
     * Builds a query string that starts with "?", for example
     * "?projectid=p&store=s&memberid=m&device=android&sdkversion=v&language=l"; memberid is left
     * out when the singleton has no member id. Values are appended exactly as given.
     */
    public static String getWebviewParams(String projectId, String storeName) {
        StringBuilder sb = new StringBuilder();

        sb.append("?");

        sb.append("projectid=").append(projectId);
        sb.append("&");
        sb.append("store=").append(storeName);

        if (!TextUtils.isEmpty(LorreRel.getInstance().getMemberId())) {
            sb.append("&");
            sb.append("memberid=").append(LorreRel.getInstance().getMemberId());
        }

        sb.append("&");
        sb.append("device=android");

        try {
            sb.append("&");
            // A missing version resource is logged and skipped, and the rest of the string is
            // still built.
            sb.append("sdkversion=").append(LorreRel.getInstance().getApplicationContext().getResources().getString(R.string.lorrerel_common_version));

        } catch (Resources.NotFoundException e) {
            LorreRelLog.e("lorrerel_common_version is empty", e);
        }

        sb.append("&");
        sb.append("language=").append(LorreRelLocale.getServerLanguage(LorreRel.getInstance().getApplicationContext()));

        return sb.toString();
    }

    public static boolean hasClass(String className) {
        boolean result = false;
        try {
            // When the class is found, Class.forName also runs its static initializer; only
            // ClassNotFoundException is caught, so errors raised by that initializer propagate.
            Class.forName(className);
            result = true;
        } catch (ClassNotFoundException exception) {
            result = false;
        }

        return result;
    }

    public static boolean hasPermission(Context context, String name) {
        // checkCallingOrSelfPermission checks the IPC caller, or this process when no IPC call is
        // in progress.
        return context.checkCallingOrSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isConnectivity(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network; a network that is still connecting
        // counts as connected.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public static boolean isPackageInstalled(String pkgName, PackageManager pm) {
        try {
            // Flags 0 asks only for basic info; NameNotFoundException is the only signal that the
            // package is absent.
            pm.getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    public static void runningOnUiThread() {
        // Compares the main looper with this thread's looper; a thread without a looper has null
        // and also fails. Call this first in methods that touch views.
        if (!Looper.getMainLooper().equals(Looper.myLooper()))
            throw new IllegalThreadStateException("This method should be called from the UI thread");
    }

    public static boolean validateEmailWithString(String email) {
        return !TextUtils.isEmpty(email) && email.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}");
    }
}
