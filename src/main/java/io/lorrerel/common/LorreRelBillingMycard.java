/*
 * Handles MyCard payments for the billing layer. purchase() stores the product and purchase
 * extras, then starts the MyCard manager with the stored auth code. The result comes back later
 * through onActivityResult. A successful receipt goes to doPurchase, which sends it to LorreRel
 * with amount, currency and extras; when that call succeeds, sendChargeInfo builds a purchase info
 * object for the listener. isBilling is set when a purchase starts and is cleared by the result
 * callbacks, the failure paths of doPurchase, sendChargeInfo and onDestroy. setAuthCode has to be
 * called before purchase(), because an empty auth code fails the purchase with code 5008.
 */
package io.lorrerel.common;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import io.lorrerel.billing.mycard.LorreRelMycardManager;

import org.json.JSONObject;

public class LorreRelBillingMycard implements LorreRelBillingInterface {
    /**
     * Receives the final success, failure or cancel result. Every path that notifies it checks it
     * for null first, so a missing listener only silences the outcome.
     */
    private LorreRelPurchaseListener listener;
    /**
     * True from the start of purchase() until one of the result paths clears it. Callers read it
     * through isBilling() and can force it through setBilling().
     */
    private boolean isBilling = false;

    private LorreRelGraphQLRequest request;
    private String projectid;
    private String productId;
    /**
     * Set only by setAuthCode. purchase() requires it, doPurchase passes it to the server call,
     * and sendChargeInfo uses it as the fallback order id.
     */
    private String authCode;

    private Activity activity;
    private LorreRelMycardManager manager;
    /**
     * Extras from the latest purchase() call, replaced on each call and read later by doPurchase
     * and sendChargeInfo.
     */
    private LorreRelPurchaseExtraBuilder builder;

    public LorreRelBillingMycard(LorreRelGraphQLRequest request, Activity activity, String projectid, LorreRelPurchaseListener listener)
    {
        // Needs both the MyCard payment SDK class and the manager class on the classpath. If
        // either is missing, only a warning and a toast are produced and all fields keep their
        // defaults, including a null manager and listener.
        if(
                LorreRelUtils.hasClass("tw.com.mycard.paymentsdk.MyCardSDK") &&
                        LorreRelUtils.hasClass("io.lorrerel.billing.mycard.LorreRelMycardManager") ) {
            Log.i("version", "LorreRelMycard : " + LorreRel.getInstance().getApplicationContext().getResources().getString(R.string.lorrerel_mycard_version));
            this.request = request;
            this.projectid = projectid;
            this.activity = activity;
            this.listener = listener;
            this.manager = new LorreRelMycardManager();

        }else{
            LorreRelLog.w("Not found Mycard library. Did you import AAR?");
            LorreRel.getInstance().safetyToast("Not found Mycard library. Did you import a billing-mycard.arr file?");
            return;
        }
    }



    /*
     * [Override]: ActivityResult
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The manager is null when the constructor did not find the MyCard library, so activity
        // results are dropped here.
        if(manager==null){
            LorreRelLog.e("onActivityResult - manager is null.");
            return;
        }

        // The manager decides from the request code, result code and intent which of the four
        // callbacks fires; only onSuccess continues the purchase.
        this.manager.isPurchaseSuccessfully(requestCode, resultCode, data, new LorreRelMycardManager.PurchaseResultListener() {
            @Override
            public void onSuccess(JSONObject receipt) {
                doPurchase(receipt);
            }

            @Override
            public void onFail(String message) {
                isBilling = false;
                if(listener!=null){
                    listener.onFailure(new LorreRelError(5000,  message));
                }

            }

            @Override
            public void onCancel() {
                isBilling = false;
                if(listener!=null){
                    listener.onCancel();
                }

            }

            // Clears the flag without notifying the listener, so the caller hears nothing for this
            // outcome.
            @Override
            public void onNothing() {
                isBilling = false;
            }
        });


    }



    /*
     * [Method] get UnconsumedPurchases
     *
     * */
    @Override
    public void queryPurchases() {
        LorreRelLog.i("Mycard is not support");
    }


    /*
     * [Method] get query Purchases
     * */
    @Override
    public LorreRelPurchaseDetailList getDetails() {
        LorreRelLog.i("Mycard is not support");
        return null;
    }

    @Override
    public void getDetailsAsync(LorreRelListener listener) {
        LorreRelLog.d("queryDetails");

        if (listener == null) {
            LorreRelLog.e("listener is required.");
            return;
        }

        // Details are never fetched for MyCard; the listener always gets error -90.
        listener.onFailure(new LorreRelError(-90, "Mycard is not support"));
    }



    @Override
    public void purchase(String productId, String uniqueId, String serverId, String playerId, String etc) {
        // Without a GraphQL request the purchase fails at once with code 5000, and productId,
        // builder and isBilling are left as they were.
        if (this.request == null) {
            if (listener != null) {
                listener.onFailure(new LorreRelError(5000, "request is null."));
            }

            return;
        }


        this.productId = productId;
        this.isBilling = true;
        this.builder = new LorreRelPurchaseExtraBuilder(uniqueId, serverId, playerId, etc);

        // The auth code is checked only after isBilling and the extras are set; this path reports
        // 5008 and returns without resetting them.
        if(TextUtils.isEmpty(authCode)) {
            if (listener != null) {
                listener.onFailure(new LorreRelError(5008, "AuthCode is required."));
            }

            return;
        }

        // Starts the MyCard flow in sandbox or live mode according to LorreRel's setting. The
        // outcome arrives through onActivityResult.
        this.manager.start(activity,  LorreRel.getInstance().isSandbox(), this.authCode);
    }

    @Override
    public boolean isBilling() {
        return isBilling;
    }



    @Override
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    @Override
    public void setBilling(boolean isBilling) {
        this.isBilling = isBilling;
    }

    private void doPurchase(JSONObject receipt){

        LorreRelLog.d("purchase - " + receipt);
        // A null receipt, or a missing auth code or product id, ends the purchase with code 5000
        // before anything is sent to the server.
        if(receipt==null) {
            isBilling = false;
            if(listener!=null){
                listener.onFailure(new LorreRelError(5000, "receipt is empty. something wrong!"));
            }

            return;
        }else if(TextUtils.isEmpty(authCode) || TextUtils.isEmpty(productId)){
            isBilling = false;
            if(listener!=null){
                listener.onFailure(new LorreRelError(5000, "data insufficient!"));
            }

            return;
        }

        // Amount and currency fall back to 0.0 and an empty string when the receipt lacks those
        // keys. For example, a receipt {"amount":150} gives amount 150.0 and currency "".
        double amount = 0.0;
        String currency = "";

        if(receipt.has("amount")) amount = receipt.optDouble("amount");
        if(receipt.has("currency")) currency = receipt.optString("currency");

        String uniqueId = "";
        String extraJson = "";
        // The builder normally holds the extras from purchase(). If it is null, the unique id and
        // extra JSON go out empty and a custom log records the case.
        if(builder!=null) {
            uniqueId = builder.getUniqueId();
            extraJson = builder.toJSONString(); // json string
        }else{
            try {
                LorreRelSendLog.custom(LorreRelBillingMycard.class.getSimpleName(), "builder is null! something wrong. 1");
            }catch(Exception e){
                e.printStackTrace();
            }
        }



        // Registers the MyCard payment with LorreRel, passing the whole receipt as a string. The
        // listener learns of success only after this call's onSuccess hands the receipt to
        // sendChargeInfo.
        LorreRel.getInstance().doPurchase(
                LorreRelPaymentType.MYCARD,
                uniqueId,
                this.authCode,
                productId,
                receipt.toString(),
                "",
                currency,
                amount,
                extraJson,
                new LorreRelListener<String>() {
                    @Override
                    public void onFailure(LorreRelError error) {

                        isBilling = false;

                        if(listener!=null){
                            listener.onFailure(error);
                        }

                    }

                    @Override
                    public void onSuccess(String s) {
                        sendChargeInfo(receipt);
                    }
                });
    }


    /*
     * [Method] send charge info to the purchase listener.
     * */
    private void sendChargeInfo(JSONObject receipt) {
        // Cleared first so the flag is reset even when the receipt is null or no listener is set.
        isBilling = false;

        if(receipt==null){
            LorreRelLog.e("sendChargeInfo - receipt is null.");
            return;
        }

        if(listener!=null){
            String uniqueId = "";
            if(builder!=null) uniqueId = builder.getUniqueId();
            LorreRelPurchaseInfo purchaseInfo = new LorreRelPurchaseInfo(uniqueId, this.authCode, receipt.toString());
            // The order id comes from the receipt's myCardTradeNO key and falls back to the auth
            // code when that key is absent.
            purchaseInfo.setOrderId(receipt.optString("myCardTradeNO", this.authCode));
            purchaseInfo.setProductId(productId);
            // Price is copied as the receipt's string form here, whereas doPurchase read the same
            // key as a double.
            if(receipt.has("amount"))purchaseInfo.setPrice(receipt.optString("amount"));
            if(receipt.has("currency")) purchaseInfo.setCurrency(receipt.optString("currency"));
            if(builder!=null) {
                purchaseInfo.setServerId(builder.getServerId());
                purchaseInfo.setPlayerId(builder.getPlayerId());
                purchaseInfo.setEtc(builder.getEtc());
            }else{
                try {
                    LorreRelSendLog.custom(LorreRelBillingMycard.class.getSimpleName(), "builder is null! something wrong. 2");
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            listener.onSuccess(purchaseInfo);
        }
    }


    /*
     * [Override]
     * */
    @Override
    public void purchaseVoided(String purchaseData, String signature) {
        // doNothing.
    }


    /**
     * The voided-purchase listener is not kept; MyCard voids are not handled.
     */
    @Override
    public void setPurchaseVoidedListener(LorreRelPurchaseListener purchaseVoidedListener) {
        //doNothing.
    }

    @Override
    public void onDestroy() {
        // Only resets the billing flag; the manager, listener and auth code stay as they are.
        isBilling = false;
    }
}
