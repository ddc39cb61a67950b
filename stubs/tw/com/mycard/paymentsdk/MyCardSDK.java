/*
 * Stand-in for the MyCard payment SDK (payment service, not rebuilt): its presence tells the
 * billing module that the SDK is there; LorreRelMycardManager stands in for its work.
 */
package tw.com.mycard.paymentsdk;

public class MyCardSDK {
}
