package io.lorrerel.billing.onestore;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
    @Test
    public void onlyTheStoresSignatureOfTheSamePurchaseIsTaken() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair store = generator.generateKeyPair();
        KeyPair other = generator.generateKeyPair();
        String purchase = "{\"productId\":\"gold_100\",\"purchaseId\":\"p-1\"}";
        Security.setPublicKey(Base64.encodeToString(store.getPublic().getEncoded(), Base64.NO_WRAP));
        assertTrue(Security.verifyPurchase(purchase, sign(store, purchase)));
        assertFalse(Security.verifyPurchase(purchase.replace("p-1", "p-2"), sign(store, purchase)));
        assertFalse(Security.verifyPurchase(purchase, sign(other, purchase)));
        assertFalse(Security.verifyPurchase(purchase, ""));
    }

    private static String sign(KeyPair key, String data) throws Exception {
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(key.getPrivate());
        signer.update(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
    }
}
