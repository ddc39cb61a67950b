package com.dorbeto;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Ds {

    public static String bytesToString(byte[] x) {
        return new String(x);
    }

    public static String dS(String x) {
        String answer;
        try {
            answer = dd(x);
        } catch (Exception e) {
            e.printStackTrace();
            answer = null;
        }
        return answer;
    }

    public static String[] dSA(String[] x) {
        String[] answer = new String[x.length];
        for (int currIter = 0; currIter < x.length; currIter++) {
            answer[currIter] = dS(x[currIter]);
        }
        return answer;
    }

    public static String dd(String x) throws Exception {
        Cipher c = Cipher.getInstance(bytesToString(new byte[]{}));

        // Key derived with PBKDF from a fixed password and salt
        SecretKeyFactory s = SecretKeyFactory.getInstance(bytesToString(new byte[]{}));
        byte[] e = s.generateSecret(new PBEKeySpec("".toCharArray(), "".getBytes(), 128, 256)).getEncoded();
        SecretKeySpec k = new SecretKeySpec(e, bytesToString(new byte[]{}));

        c.init(Cipher.DECRYPT_MODE, k);
        return new String(c.doFinal(hexToBytes(x)));
    }

    private static byte[] hexToBytes(String x) {
        int len = x.length() / 2;
        byte[] bytes = new byte[len];
        for (int j = 0; j < len; j++) {
            int i = j * 2;
            bytes[j] = Integer.valueOf(x.substring(i, i + 2), 16).byteValue();
        }
        return bytes;
    }
}
