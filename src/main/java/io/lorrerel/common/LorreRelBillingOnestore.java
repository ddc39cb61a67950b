/*
 * Connects LorreRel purchases to the OneStore in-app billing client. The constructor creates a
 * PurchaseClient and connects; once connected, the code checks billing support, queries product
 * details for the store item ids in the LorreRel initialize data, sets standby, and replays any
 * unconsumed purchases. A purchase first looks for an earlier verified purchase of the same
 * product, and otherwise launches a new purchase flow. Each verified purchase goes to
 * LorreRel.doPurchase and is then consumed, and only after consumption does sendChargeInfo report
 * the result to the listener. The host must forward activity results to onActivityResult, and the
 * asynchronous callbacks share the inventory, standby and createPurchase405Error fields.
 */
package io.lorrerel.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.onestore.iap.api.IapEnum;
import com.onestore.iap.api.IapResult;
import com.onestore.iap.api.ProductDetail;
import com.onestore.iap.api.PurchaseClient;
import com.onestore.iap.api.PurchaseData;

import io.lorrerel.billing.onestore.Security;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements LorreRelBillingInterface on top of PurchaseClient, reporting every outcome through the
 * single LorreRelPurchaseListener given at construction.
 */
public class LorreRelBillingOnestore implements LorreRelBillingInterface{

    /**
     * Stays null when either library class is missing in the constructor, so every public entry
     * point and helper checks it first and returns early.
     */
    private PurchaseClient mPurchaseClient;

    /**
     * Product details from the latest successful queryProductsAsync, replaced by a fresh list each
     * time and null until the first success. doPurchase and sendChargeInfo look up price and title
     * here by product id.
     */
    private List<ProductDetail> inventory;

    /**
     * List handed out by getDetails, rebuilt from inventory only when the item counts differ; it
     * stays null if the OneStore classes are missing.
     */
    private LorreRelPurchaseDetailList detailList;
    private Activity activity;
    private LorreRelPurchaseListener listener;

    /**
     * Set only when the server answers 405 in doPurchase. The next sendChargeInfo reports it in
     * place of a success and then clears it. It is one field for all purchases, not one per
     * purchase.
     */
    private LorreRelError createPurchase405Error;

    /**
     * The two request codes are passed to the login and purchase screens and matched again in
     * onActivityResult, so they must stay distinct.
     */
    private static final int LOGIN_REQUEST_CODE = 1001;
    private static final int PURCHASE_REQUEST_CODE = 2001;

    /**
     * Turns true after the first successful product query, either from the connection chain or
     * from getDetailsAsync, and is never set back to false here. purchase refuses with 5005 while
     * it is false.
     */
    private boolean standby = false;

    public LorreRelBillingOnestore(Activity activity, String base64EncodedPublicKeyOfOneStore, LorreRelPurchaseListener listener) {
        // Both classes are probed by name before any OneStore type is touched. When either is
        // missing, all fields stay null, including listener, so later purchase calls return
        // without any callback.
        if(LorreRelUtils.hasClass("io.lorrerel.billing.onestore.Security") && LorreRelUtils.hasClass("com.onestore.iap.api.PurchaseClient")){
            Log.i("version", "LorreRelOneStore : " + LorreRel.getInstance().getApplicationContext().getResources().getString(R.string.lorrerel_onestore_version));
            this.activity = activity;
            this.listener = listener;
            // The same key goes to Security, which checks signatures in verifyPurchase, and to
            // PurchaseClient.
            Security.setPublicKey(base64EncodedPublicKeyOfOneStore);
            this.mPurchaseClient = new PurchaseClient(activity, base64EncodedPublicKeyOfOneStore);
            this.detailList = new LorreRelPurchaseDetailList();
            // Connection is asynchronous: onConnected in mServiceConnectionListener starts the
            // billing check, product query and purchase replay. detailList is created before this
            // call so that getDetails never sees it null from those callbacks.
            mPurchaseClient.connect(mServiceConnectionListener);
        }else{
            LorreRelLog.w("Not found Onestore library. Did you import AAR? or using external payment?");
            LorreRel.getInstance().safetyToast("Not found Onestore library. Did you import a billing-onestore.arr file?");
        }

    }

    /**
     * The checks run in this order: a missing client is reported as 5000, then a product query
     * that has not finished yet is reported as 5005, and only then are the user's existing
     * purchases queried.
     */
    @Override
    public void purchase(final String productId, final String uniqueId, final String serverId, final String playerId, final String etc) {
        LorreRelLog.d("purchase - " + productId + ", " + uniqueId);
        if(mPurchaseClient == null){
            LorreRelLog.d("PurchaseClient is not initialized");
            if(listener != null) {
                listener.onFailure(new LorreRelError(5000, "PurchaseClient is not initialized"));
            }
            return;
        }

        if(!standby){
            if(listener != null) {
                listener.onFailure(new LorreRelError(5005, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_get_billinginfo)));
            }
            LorreRelLog.w("one store is not standby yet. ignore");
            return;
        }

        // Unconsumed in-app purchases are fetched before a new flow is launched, so a product that
        // was already paid for but not consumed is completed through doPurchase instead of being
        // bought again.
        mPurchaseClient.queryPurchasesAsync(5, IapEnum.ProductType.IN_APP.getType(), new PurchaseClient.QueryPurchaseListener() {
            @Override
            public void onSuccess(List<PurchaseData> purchasedList, String productType) {
                LorreRelLog.d("queryPurchasesAsync onSuccess, " + purchasedList.toString());
                if (purchasedList != null) {
                    boolean hasRemainPurchase = false;
                    // Matching applies only when the result is for the IN_APP type; any other type
                    // falls through to a new purchase flow.
                    if (IapEnum.ProductType.IN_APP.getType().equalsIgnoreCase(productType)) {
                        // Process a verified, not yet consumed purchase of the same product instead of starting a new flow
                        Iterator<PurchaseData> it = purchasedList.iterator();
                        while (it.hasNext()) {
                            PurchaseData purchaseData = it.next();

                            // Only the first purchase whose product id matches and whose signature
                            // verifies is processed. Leftover purchases of other products are
                            // ignored here and are picked up by queryPurchases or the connection
                            // chain.
                            if (productId.equals(purchaseData.getProductId())
                                    && Security.verifyPurchase(purchaseData.getPurchaseData(), purchaseData.getSignature())) {
                                doPurchase(purchaseData);
                                hasRemainPurchase = true;
                                break;
                            }
                        }
                    }

                    // When a leftover purchase was found, no new flow starts; the caller hears the
                    // outcome later through doPurchase, consumption and sendChargeInfo.
                    if (hasRemainPurchase) {
                        return;
                    }
                }

                LorreRelLog.d("don't have remain purchase. try new flow.");

                // The payload carries uniqueId, serverId, playerId and etc through the store.
                // doPurchase and sendChargeInfo read them back by passing getDeveloperPayload to
                // LorreRelPurchaseExtraBuilder.
                String payload = new LorreRelPurchaseExtraBuilder(uniqueId, serverId, playerId, etc).build();
                LorreRelLog.d("LorreRelPurchaseExtraBuilder built value - " + payload);
                // The result arrives in mPurchaseFlowListener, and the screen's activity result
                // must reach onActivityResult under PURCHASE_REQUEST_CODE.
                mPurchaseClient.launchPurchaseFlowAsync(5, activity, PURCHASE_REQUEST_CODE, productId,
                        "", IapEnum.ProductType.IN_APP.getType(), payload, "", false, mPurchaseFlowListener);
            }

            // A login-required error opens the login prompt instead of failing, and a user cancel
            // becomes onCancel. Every other IapResult is reported as 5000 with its description.
            @Override
            public void onError(IapResult result) {
//                loadPurchaseInApp 데이터를 받아오는 도중 오류가 발생한 경우
                LorreRelLog.e("queryPurchasesAsync onError, " + result.toString());
//                사전 로그인이 필요한 작업을 요청한 경우
                if(IapResult.RESULT_NEED_LOGIN == result){
                    // The listener is not called at this point; it hears back only from
                    // mLoginFlowListener after the user answers the dialog and the login screen.
                    loadLoginFlow();
//                사용자가 결제 작업을 취소한 경우
                }else if(IapResult.RESULT_USER_CANCELED == result){
                    if(listener != null) {
                        listener.onCancel();
                    }
                }else {
                    if(listener != null) {
                        listener.onFailure(new LorreRelError(5000, result.getDescription()));
                    }
                }
            }

            @Override
            public void onErrorRemoteException() {
                LorreRelLog.e("queryPurchasesAsync onError, 원스토어 서비스와 연결을 할 수 없습니다");
                if(listener != null) {
                    listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_not_connect)));
                }
            }

            @Override
            public void onErrorNeedUpdateException() {
                LorreRelLog.e("queryPurchasesAsync onError, 원스토어 서비스앱의 업데이트가 필요합니다");
                // Only the update or install screen is launched; the purchase listener gets no
                // callback for this error.
                updateOrInstallOneStoreService();
            }

            @Override
            public void onErrorSecurityException() {
                LorreRelLog.e("queryPurchasesAsync onError, 비정상 앱에서 결제가 요청되었습니다");
                if(listener != null){
                    listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_abnormal_app)));
                }
            }
        });

    }

    /**
     * Works like the connection-time product query but reports to the given listener. Each missing
     * link in the initialize data has its own code from -90 to -95, so the caller can tell which
     * link was null.
     */
    @Override
    public void getDetailsAsync(final LorreRelListener listener) {
        LorreRelLog.d("getDetailsAsync");
        if(listener == null){
            LorreRelLog.e("listener is required.");
            return;
        }

        // Codes are distinct per step: -90 no client, -91 to -95 missing initialize data, -96 no
        // item ids, -98 any OneStore error callback, -99 any exception thrown while building or
        // sending the query.
        if(mPurchaseClient == null){
            listener.onFailure(new LorreRelError(-90, "mPurchaseClient is null"));
            return;
        }

        try {
            if(!LorreRel.getInstance().isReady()){
                listener.onFailure(new LorreRelError(-91, "LorreRel is not ready."));
                return;
            } else if(LorreRel.getInstance().initializeData == null){
                listener.onFailure(new LorreRelError(-92, "initializeData is null."));
                return;
            } else if(LorreRel.getInstance().initializeData.initializeV2() == null){
                listener.onFailure(new LorreRelError(-93, "initializeData.initializeV2() is null."));
                return;
            } else if(LorreRel.getInstance().initializeData.initializeV2().itemlist() == null){
                listener.onFailure(new LorreRelError(-94, "initializeData.initializeV2().itemlist() is null."));
                return;
            } else if(LorreRel.getInstance().initializeData.initializeV2().itemlist().one() == null){
                listener.onFailure(new LorreRelError(-95, "initializeData.initializeV2().itemlist().one() is null."));
                return;
            }

            // Each configured item contributes its store_item_id in list order. Duplicates are
            // passed through as they are.
            final List<String> skuList = new ArrayList<>();
            for(InitializeV2Query.One item : LorreRel.getInstance().initializeData.initializeV2().itemlist().one()){
                skuList.add(item.store_item_id());
            }

            LorreRelLog.d("skuList - " + skuList.toString());

            // An empty id list fails with -96 before any store query, and standby is left
            // unchanged.
            if(skuList.isEmpty()){
                listener.onFailure(new LorreRelError(-96, "skuList is empty."));
                return;
            }

            mPurchaseClient.queryProductsAsync(5, skuList, IapEnum.ProductType.IN_APP.getType(), new PurchaseClient.QueryProductsListener() {
                @Override
                public void onSuccess(List<ProductDetail> productDetails) {
                    if(productDetails != null) {
                        inventory = new ArrayList<>(productDetails);
                        LorreRelLog.d(inventory.toString());
                    }
                    // Unlike the connection path, this success sets standby and returns the built
                    // list without replaying unconsumed purchases.
                    standby = true;
                    listener.onSuccess(getDetails());
                }

                @Override
                public void onError(IapResult result) {
                    listener.onFailure(new LorreRelError(-98, "onError: " + result.toString()));
                }

                @Override
                public void onErrorRemoteException() {
                    listener.onFailure(new LorreRelError(-98, "onErrorRemoteException"));
                }

                @Override
                public void onErrorSecurityException() {
                    listener.onFailure(new LorreRelError(-98, "onErrorSecurityException"));
                }

                @Override
                public void onErrorNeedUpdateException() {
                    listener.onFailure(new LorreRelError(-98, "onErrorNeedUpdateException"));
                }
            });
        } catch (Exception e) {
            LorreRelLog.e("query sku error!", e);
            listener.onFailure(new LorreRelError(-99, "query error. please check the log. " + e.getMessage()));
        }

    }

    /**
     * Builds LorreRelPurchaseDetailList items from inventory. It returns the existing list
     * unchanged when the counts match. For example, the first call with 3 products finds size 0,
     * not 3, and rebuilds 3 items. A later inventory with 3 different products returns the earlier
     * 3 items, because the comparison is by count only.
     */
    @Override
    public LorreRelPurchaseDetailList getDetails() {
        // A missing product query is only logged; the method still returns the current, possibly
        // empty, list.
        if(!standby){
            LorreRelLog.w("one store is not standby yet. return will null");
        }

        if(inventory != null){
            LorreRelLog.i("inventory - " + inventory.toString());

            if(inventory.size() == detailList.size()) {
                LorreRelLog.i("old detailList - " + detailList.toString());
                return detailList;
            }

            // Items are rebuilt in inventory order from id, type, price string and title.
            detailList.clear();
            for(ProductDetail item : this.inventory){
                detailList.add(new LorreRelPurchaseDetailList.NChargeItem(item.getProductId(), item.getType(), item.getPrice(), item.getTitle()));
            }

            LorreRelLog.i("new detailList - " + detailList.toString());
        }
        return detailList;
    }

    /**
     * Replays every unconsumed in-app purchase through mQueryPurchaseListener and
     * onLoadPurchaseInApp, so each verified one is sent to the server and consumed again.
     */
    @Override
    public void queryPurchases() {
        loadPurchase(IapEnum.ProductType.IN_APP);
    }

    /**
     * The voided-purchase, auth-code and billing-flag members have empty bodies for this store.
     */
    @Override
    public void purchaseVoided(String purchaseId, String orderId) {

    }

    @Override
    public void setPurchaseVoidedListener(LorreRelPurchaseListener listener) {

    }

    @Override
    public void setAuthCode(String authCode) {

    }

    @Override
    public void setBilling(boolean billing) {

    }

    /**
     * Always answers false.
     */
    @Override
    public boolean isBilling() {
        return false;
    }

    /**
     * The host activity must forward its results here, or the login and purchase screens never
     * complete. Results whose request code is neither constant fall through to default and are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LorreRelLog.d("onActivityResult resultCode " + resultCode);
        if(mPurchaseClient == null){
            LorreRelLog.d("PurchaseClient is not initialized");
            return;
        }

        switch (requestCode) {
            case LOGIN_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {

                    // A false return from handleLoginData is only logged, and no listener is
                    // called.
                    if (!mPurchaseClient.handleLoginData(data)) {
                        LorreRelLog.d("onActivityResult handleLoginData false ");
                    }
                }else{
                    LorreRelLog.d("onActivityResult user canceled");
                }
                break;
            case PURCHASE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // Any exception from handlePurchaseData is reported as a public key error with
                    // code 5000. A non-OK result code is only logged, so the listener hears
                    // nothing from this method in that case.
                    try {
                        if (!mPurchaseClient.handlePurchaseData(data)) {
                            LorreRelLog.d("onActivityResult handlePurchaseData false ");
                        }
                    } catch (Exception e) {
                        LorreRelLog.e("public key incorrect", e);
                        if(listener != null) {
                            listener.onFailure(new LorreRelError(5000, "public key incorrect"));
                        }
                    }
                }else{
                    LorreRelLog.d("onActivityResult user canceled");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        LorreRelLog.d("onDestroy");
        if(mPurchaseClient == null){
            LorreRelLog.d("PurchaseClient is not initialized");
            return;
        }

        // Releases the client when the host is destroyed; no callbacks are expected after this.
        mPurchaseClient.terminate();
    }



    /**
     * Sends one verified purchase to the LorreRel server together with its price, then consumes it.
     * The order is: price lookup, then JSON of the store fields, then the server call, then
     * consumeItem on success or on 405.
     */
    private void doPurchase(final PurchaseData purchase){
        LorreRelLog.d("getDeveloperPayload : "+purchase.getDeveloperPayload());

        // Defaults are an empty currency and price 0 when the product is not in inventory or the
        // lookup throws.
        String currency = "";
        double price = 0;
        boolean found = false;
        try {
            // Calling getDetails also rebuilds detailList when its count no longer matches
            // inventory.
            if(getDetails() != null && inventory != null) {
                for (ProductDetail item : inventory) {

                    if (item.getProductId().equals(purchase.getProductId())) {
                        // The currency is assigned before the price is parsed. If a price string
                        // such as "1100" parses to 1100.0, both values are set. If parseDouble
                        // throws NumberFormatException, the outer catch logs it, currency stays
                        // "KRW" and price stays 0.
                        currency = "KRW";
                        price = Double.parseDouble(item.getPrice());

                        found = true;
                        break;
                    }
                }
            }

            // A product missing from inventory is only logged, locally and through LorreRelSendLog,
            // and the purchase still goes to the server with price 0.
            if(!found){
                try {
                    LorreRelLog.e("[doPurchase] Not found in inventory");
                    LorreRelSendLog.custom("billing-onestore", "[doPurchase] Not found in inventory");

                }catch (Exception ex){
                    LorreRelLog.e("[doPurchase] Not found in inventory");
                }
            }
        }catch (Exception e){
            LorreRelLog.e("doPurchase error", e);
            try {
                LorreRelSendLog.custom("billing-onestore", "[doPurchase] error - " + e.getMessage());
            }catch (Exception ex){
                LorreRelLog.e("[doPurchase] error - " + ex.getMessage());
            }
        }


        // The raw signature, original purchase JSON, recurring state and purchase state go to the
        // server. A JSONException is swallowed and leaves whatever fields were already put.
        JSONObject jsonPurchaseData = new JSONObject();
        try {
            jsonPurchaseData.put("signature", purchase.getSignature());
            jsonPurchaseData.put("originPurchaseData", purchase.getPurchaseData());
            jsonPurchaseData.put("recurringState", purchase.getRecurringState());
            jsonPurchaseData.put("purchaseState", purchase.getPurchaseState());
        } catch (JSONException e) {
        }

        // The developer payload written in purchase is parsed back here, so uniqueId, serverId,
        // playerId and etc come from the purchase itself rather than from the current call.
        LorreRelPurchaseExtraBuilder extraBuilder = new LorreRelPurchaseExtraBuilder(purchase.getDeveloperPayload());

        // The object returned by appendData is what the server receives, as a string, in the last
        // data argument.
        JSONObject json = extraBuilder.appendData(jsonPurchaseData);

        LorreRelLog.d("getUniqueId : "+extraBuilder.getUniqueId());
        LorreRelLog.d("getServerId : "+extraBuilder.getServerId());
        LorreRelLog.d("getPlayerId : "+extraBuilder.getPlayerId());
        LorreRelLog.d("getEtc: "+extraBuilder.getEtc());

        // A store purchase id and package name identify the purchase to the server, and the
        // payment type passed is ONE.
        LorreRel.getInstance().doPurchase(LorreRelPaymentType.ONE, extraBuilder.getUniqueId(), purchase.getPackageName(), purchase.getProductId(), purchase.getPurchaseId(), "", currency, price, json.toString(), new LorreRelListener<String>() {
            @Override
            public void onFailure(LorreRelError error) {
                // On 405 the purchase is consumed anyway and the error is kept for sendChargeInfo,
                // so the caller receives the 405 error after consumption instead of a success.
                if(error.getCode() == 405) {

                    LorreRelLog.i("provide item was failed in server. Consume the purchase in client because of processing it in server.");
                    createPurchase405Error = new LorreRelError(error.getCode(), error.getMessage());
                    consumeItem(purchase);
                }else {
                    // Other server failures are reported and the purchase is left unconsumed, so a
                    // later queryPurchases or purchase of the same product sends it again.
                    if (listener != null) {
                        listener.onFailure(error);
                    }
                }
            }

            @Override
            public void onSuccess(String data) {
                // The listener is not told about success here; that waits until consumption
                // succeeds and sendChargeInfo runs.
                consumeItem(purchase);
            }
        });
    }

    private void checkBillingSupportedAndLoadPurchases() {
        LorreRelLog.d("checkBillingSupportedAndLoadPurchases()");
        if(mPurchaseClient == null){
            LorreRelLog.d("PurchaseClient is not initialized");
            return;
        }

        // The result goes to mBillingSupportedListener, which continues the startup chain.
        mPurchaseClient.isBillingSupportedAsync(5, mBillingSupportedListener);
    }

    private void consumeItem(PurchaseData purchaseData) {
        LorreRelLog.d("consumeItem() :: getProductId - " + purchaseData.getProductId() + " getPurchaseId -" + purchaseData.getPurchaseId());
        if(mPurchaseClient == null){
            LorreRelLog.d("PurchaseClient is not initialized");
            return;
        }

        // Success continues in mConsumeListener, which reports through sendChargeInfo.
        mPurchaseClient.consumeAsync(5, purchaseData, mConsumeListener);
    }

    /**
     * Load purchases.
     * 결제내역을 조회한다.
     */
    private void loadPurchase(IapEnum.ProductType productType) {
        LorreRelLog.d("loadPurchase() :: productType - " + productType.getType());
        if(mPurchaseClient == null){
            LorreRelLog.d("PurchaseClient is not initialized");
            return;
        }

        // Results go to the shared mQueryPurchaseListener. The in-app purchase replay started from
        // purchase uses its own inline listener instead.
        mPurchaseClient.queryPurchasesAsync(5, productType.getType() , mQueryPurchaseListener);
    }

    /**
     * Asks the user first. Choosing no closes the dialog and leaves the listener without any
     * callback for the request that needed login.
     */
    private void loadLoginFlow(){
        LorreRelLog.d("loadLoginFlow()");
        if(mPurchaseClient == null){
            LorreRelLog.d("PurchaseClient is not initialized");
            return;
        }

        alertDecision(LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_login), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mPurchaseClient.launchLoginFlowAsync(5, activity, LOGIN_REQUEST_CODE, mLoginFlowListener);
            }
        });
    }

    /**
     * OneStore 결제시 표시된 Dialog 메시지
     *
     * @param message : Dialog 메시지, String
     * @param posListener : 'YES' 클릭 후 로직 구현
     */
    public void alertDecision(String message, final DialogInterface.OnClickListener posListener){
        // The dialog is built and shown on the UI thread, whichever thread the caller is on. The
        // negative button has no listener, so it only closes the dialog.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run(){
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                        .setMessage(message)
                        .setPositiveButton(LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.common_yes), posListener)
                        .setNegativeButton(LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.common_no), null);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });
    }

    /*원스토어*/
    PurchaseClient.ServiceConnectionListener mServiceConnectionListener = new PurchaseClient.ServiceConnectionListener() {
        // Connection starts the chain of billing support, product query, standby and purchase
        // replay. onDisconnected only logs, and it neither reconnects nor resets standby.
        @Override
        public void onConnected() {
            LorreRelLog.d("Service connected");
            checkBillingSupportedAndLoadPurchases();
        }

        @Override
        public void onDisconnected() {
            LorreRelLog.d("Service disconnected");
        }

        @Override
        public void onErrorNeedUpdateException() {
            LorreRelLog.e("connect onError, 원스토어 서비스앱의 업데이트가 필요합니다");
            updateOrInstallOneStoreService();
        }
    };

    /**
     * Continues startup after billing support is confirmed. The item id list is built without the
     * null checks that getDetailsAsync makes, so a missing link throws, the exception is caught
     * and logged, and standby stays false.
     */
    PurchaseClient.BillingSupportedListener mBillingSupportedListener = new PurchaseClient.BillingSupportedListener() {
        @Override
        public void onSuccess() {
            LorreRelLog.d("isBillingSupportedAsync onSuccess");
            try {
                final List<String> skuList = new ArrayList<>();
                for(InitializeV2Query.One item : LorreRel.getInstance().initializeData.initializeV2().itemlist().one()){
                    skuList.add(item.store_item_id());
                }

                LorreRelLog.d("skuList - " + skuList.toString());
                mPurchaseClient.queryProductsAsync(5, skuList, IapEnum.ProductType.IN_APP.getType(), new PurchaseClient.QueryProductsListener() {
                    @Override
                    public void onSuccess(List<ProductDetail> productDetails) {
                        if(productDetails != null) {
                            inventory = new ArrayList<>(productDetails);
                            LorreRelLog.d(inventory.toString());
                        }
                        // Unlike getDetailsAsync, this success also replays unconsumed in-app
                        // purchases, so purchases left from an earlier session are finished at
                        // startup.
                        standby = true;
                        loadPurchase(IapEnum.ProductType.IN_APP);
                    }

                    @Override
                    public void onError(IapResult result) {
                        LorreRelLog.e(result.toString());
                    }

                    // These three product-query errors are silent, and onError only logs; in every
                    // case standby stays false and later purchase calls fail with 5005.
                    @Override
                    public void onErrorRemoteException() {
                    }

                    @Override
                    public void onErrorSecurityException() {
                    }

                    @Override
                    public void onErrorNeedUpdateException() {
                    }
                });
            } catch (Exception e) {
                LorreRelLog.e("query sku error!", e);
            }
        }

        // Billing-support failures go to the purchase listener even when no purchase is in
        // progress. A user cancel becomes onCancel.
        @Override
        public void onError(IapResult result) {
            LorreRelLog.e("isBillingSupportedAsync onError, " + result.toString());
            if(listener != null) {
                if (IapResult.RESULT_USER_CANCELED == result) {
                    listener.onCancel();

                } else {
                    listener.onFailure(new LorreRelError(5000, result.getDescription()));

                }
            }
        }

        @Override
        public void onErrorRemoteException() {
            LorreRelLog.e("launchPurchaseFlowAsync onError, 원스토어 서비스와 연결을 할 수 없습니다");
            if(listener != null){
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_not_connect)));
            }
        }

        @Override
        public void onErrorNeedUpdateException() {
            LorreRelLog.e("launchPurchaseFlowAsync onError, 원스토어 서비스앱의 업데이트가 필요합니다");
            updateOrInstallOneStoreService();
        }

        @Override
        public void onErrorSecurityException() {
            LorreRelLog.e("launchPurchaseFlowAsync onError, 비정상 앱에서 결제가 요청되었습니다");
            if(listener != null) {
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_abnormal_app)));
            }
        }
    };

    //구매 요청 결과를 받는 구매 요청 결과 리스너
    PurchaseClient.PurchaseFlowListener mPurchaseFlowListener = new PurchaseClient.PurchaseFlowListener() {
        // A signature check gates every new purchase. A purchase that fails verification is
        // reported as 5000 and is neither sent to the server nor consumed.
        @Override
        public void onSuccess(PurchaseData purchaseData){
            LorreRelLog.d("launchPurchaseFlowAsync onSuccess, " + purchaseData.toString());

            // Verify the signature of the purchase data before processing it
            boolean verifyPurchase = Security.verifyPurchase(purchaseData.getPurchaseData(), purchaseData.getSignature());
            LorreRelLog.d("onSuccess() :: verifyPurchase " + verifyPurchase);
            // Only a verified purchase reaches doPurchase.
            if (verifyPurchase) {
                doPurchase(purchaseData);
            } else{
                if(listener != null){
                    listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_invalid_signature)));
                }
            }
        }

        @Override
        public void onError(IapResult result){
            LorreRelLog.e("launchPurchaseFlowAsync onError, " + result.toString());
            if(listener != null){
                if (IapResult.RESULT_USER_CANCELED == result) {
                    listener.onCancel();

                } else {
                    listener.onFailure(new LorreRelError(5000, result.getDescription()));

                }
            }
        }

        @Override
        public void onErrorRemoteException(){
            LorreRelLog.e("launchPurchaseFlowAsync onError, 원스토어 서비스와 연결을 할 수 없습니다");
            if(listener != null){
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_not_connect)));
            }
        }

        @Override
        public void onErrorNeedUpdateException(){
            LorreRelLog.e("launchPurchaseFlowAsync onError, 원스토어 서비스앱의 업데이트가 필요합니다");
            updateOrInstallOneStoreService();
        }

        @Override
        public void onErrorSecurityException(){
            LorreRelLog.e("launchPurchaseFlowAsync onError, 비정상 앱에서 결제가 요청되었습니다");
            if(listener != null){
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_abnormal_app)));
            }
        }
    };

    /**
     * Used by loadPurchase for startup replay and queryPurchases. Results of any type other than
     * IN_APP are dropped.
     */
    PurchaseClient.QueryPurchaseListener mQueryPurchaseListener = new PurchaseClient.QueryPurchaseListener() {
        @Override
        public void onSuccess(List<PurchaseData> purchaseDataList, String productType){
            LorreRelLog.d("queryPurchasesAsync onSuccess, " + purchaseDataList.toString());

            if(IapEnum.ProductType.IN_APP.getType().equalsIgnoreCase(productType)){
                onLoadPurchaseInApp(purchaseDataList);
            }

        }
        @Override
        public void onError(IapResult result){
//          loadPurchaseInApp 데이터를 받아오는 도중 오류가 발생한 경우
            LorreRelLog.e("queryPurchasesAsync onError, " + result.toString());
            if(listener != null){
                if (IapResult.RESULT_USER_CANCELED == result) {
                    listener.onCancel();

                } else {
                    listener.onFailure(new LorreRelError(5000, result.getDescription()));

                }
            }
        }

        @Override
        public void onErrorRemoteException(){
            LorreRelLog.e("queryPurchasesAsync onError, 원스토어 서비스와 연결을 할 수 없습니다");
            if(listener != null){
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_not_connect)));
            }
        }

        @Override
        public void onErrorNeedUpdateException(){
            LorreRelLog.e("queryPurchasesAsync onError, 원스토어 서비스앱의 업데이트가 필요합니다");
            updateOrInstallOneStoreService();
        }

        @Override
        public void onErrorSecurityException(){
            LorreRelLog.e("queryPurchasesAsync onError, 비정상 앱에서 결제가 요청되었습니다");
            if(listener != null){
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_abnormal_app)));
            }
        }


    };

    /**
     * Runs after the store has consumed a purchase. It reports the purchase through
     * sendChargeInfo, which does nothing when no listener was given.
     */
    PurchaseClient.ConsumeListener mConsumeListener = new PurchaseClient.ConsumeListener() {
        @Override
        public void onSuccess(PurchaseData purchaseData){
            LorreRelLog.d("consumeAsync onSuccess, " + purchaseData.toString());
            // No listener to report to: tell the user directly
            if(listener == null && activity != null) {
                // With no listener to report to, the user sees a notice dialog on the UI thread.
                // Exceptions from building it are only logged.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            new AlertDialog.Builder(activity)
                                    .setMessage(LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_reconsume))
                                    .setPositiveButton(LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.common_ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create()
                                    .show();
                        } catch (Exception e) {
                            LorreRelLog.e("", e);
                        }
                    }
                });
            }
            // Called whether or not the dialog was shown; it returns early when the listener is
            // null.
            sendChargeInfo(purchaseData);
        }

        @Override
        public void onError(IapResult result){
            LorreRelLog.e("consumeAsync onError, " + result.toString());

            if(listener != null){
                if (IapResult.RESULT_USER_CANCELED == result) {
                    listener.onCancel();

                } else {
                    listener.onFailure(new LorreRelError(5000, result.getDescription()));

                }
            }
        }

        @Override
        public void onErrorRemoteException(){
            LorreRelLog.e("consumeAsync onError, 원스토어 서비스와 연결을 할 수 없습니다");
            if(listener != null){
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_not_connect)));
            }
        }

        @Override
        public void onErrorNeedUpdateException(){
            LorreRelLog.e("consumeAsync onError, 원스토어 서비스앱의 업데이트가 필요합니다");
            updateOrInstallOneStoreService();
        }

        @Override
        public void onErrorSecurityException(){
            LorreRelLog.e("consumeAsync onError, 비정상 앱에서 결제가 요청되었습니다");
            if(listener != null){
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_abnormal_app)));
            }
        }
    };

    /**
     * A successful login does not resume the purchase; the listener gets a 5000 failure with a
     * try-again message, so the caller has to call purchase again.
     */
    PurchaseClient.LoginFlowListener mLoginFlowListener = new PurchaseClient.LoginFlowListener() {
        @Override
        public void onSuccess() {
            LorreRelLog.d("launchLoginFlowAsync onSuccess");
            if(listener != null){
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_try_again)));
            }
        }

        @Override
        public void onError(IapResult result) {
            LorreRelLog.e("launchLoginFlowAsync onError, " + result.toString());
            if(listener != null){
                if (IapResult.RESULT_USER_CANCELED == result) {
                    listener.onCancel();

                } else {
                    listener.onFailure(new LorreRelError(5000, result.getDescription()));

                }
            }
        }

        @Override
        public void onErrorRemoteException() {
            LorreRelLog.e("launchLoginFlowAsync onError, 원스토어 서비스와 연결을 할 수 없습니다");
            if(listener != null){
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_not_connect)));
            }
        }

        @Override
        public void onErrorNeedUpdateException() {
            LorreRelLog.e("launchLoginFlowAsync onError, 원스토어 서비스앱의 업데이트가 필요합니다");
            updateOrInstallOneStoreService();
        }

        @Override
        public void onErrorSecurityException() {
            LorreRelLog.e("launchLoginFlowAsync onError, 비정상 앱에서 결제가 요청되었습니다");
            if(listener != null){
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_abnormal_app)));
            }
        }
    };


    /**
     * Each purchase with a valid signature goes through doPurchase, regardless of product, while
     * invalid ones are only logged. An empty list does nothing.
     */
    private void onLoadPurchaseInApp(List<PurchaseData> purchaseDataList){
        LorreRelLog.d("onLoadPurchaseInApp() :: purchaseDataList - " + purchaseDataList.toString());
        for(PurchaseData purchaseData : purchaseDataList){

            if (Security.verifyPurchase(purchaseData.getPurchaseData(), purchaseData.getSignature())) {
                doPurchase(purchaseData);

            }else{
                LorreRelLog.e("verification fail! - " + purchaseData.toString());
            }
        }
    }



    // 결제가 완료되고 수령 등 모든 절차가 완료된 이후 결제 정보를 넘겨준다.
    private void sendChargeInfo(final PurchaseData purchaseData){
        // Nothing is reported without both the purchase data and a listener. The price here stays
        // the store's string, not the parsed double used in doPurchase.
        if(purchaseData != null && listener != null){

            String currency = "";
            String productName = "";
            String price = "";
            try {
                // Title and price come from inventory; when the product is not found or the lookup
                // throws, they stay empty strings.
                if(getDetails() != null && inventory != null) {
                    for (ProductDetail item : inventory) {
                        if (item.getProductId().equals(purchaseData.getProductId())) {
                            currency = "KRW";
                            productName = item.getTitle();
                            price = item.getPrice();
                            break;
                        }
                    }
                }
            }catch (Exception e){
                LorreRelLog.e("sendChargeInfo error", e);
            }

            // Server id, player id, etc and uniqueId are read back from the payload stored with
            // the purchase.
            LorreRelPurchaseExtraBuilder extraBuilder = new LorreRelPurchaseExtraBuilder(purchaseData.getDeveloperPayload());

            LorreRelPurchaseInfo purchase = new LorreRelPurchaseInfo(extraBuilder.getUniqueId(), purchaseData.getSignature(), purchaseData.getPurchaseData());
            purchase.setOrderId(purchaseData.getOrderId());
            purchase.setCurrency(currency);
            purchase.setProductName(productName);
            purchase.setPrice(price);
            purchase.setProductId(purchaseData.getProductId());
            purchase.setServerId(extraBuilder.getServerId());
            purchase.setPlayerId(extraBuilder.getPlayerId());
            purchase.setEtc(extraBuilder.getEtc());

            // A pending 405 from doPurchase replaces the success report once and is then cleared,
            // so the next purchase reports normally.
            if(createPurchase405Error != null){
                listener.onFailure(createPurchase405Error);
                createPurchase405Error = null;
            }else {
                listener.onSuccess(purchase);
            }
        }

    }

    /**
     * OneStore 설치/업데이트 도우미.
     */
    private void updateOrInstallOneStoreService() {
        // Opens the store's update or install screen for the activity. Callers that reach this
        // send no failure to the listener.
        PurchaseClient.launchUpdateOrInstallFlow(activity);
    }


}
