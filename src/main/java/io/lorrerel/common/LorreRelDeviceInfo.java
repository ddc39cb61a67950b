/*
 * Wraps the EasyDeviceInfo modules to read app, device, id, configuration, advertising and network
 * details, turning any exception into a fallback value. All modules are built in the constructor.
 * If one constructor throws, that field and the ones after it stay null, and later getters on them
 * throw inside their own try blocks and return the fallback. String getters return "unknown" on
 * failure, and the boolean checks return false. getNetworkType returns "Unknown", and getAdid
 * reports an empty id through its callback.
 */
package io.lorrerel.common;

import android.content.Context;

import github.nisrulz.easydeviceinfo.ads.EasyAdsMod;
import github.nisrulz.easydeviceinfo.base.EasyAppMod;
import github.nisrulz.easydeviceinfo.base.EasyConfigMod;
import github.nisrulz.easydeviceinfo.base.EasyDeviceMod;
import github.nisrulz.easydeviceinfo.base.EasyIdMod;
import github.nisrulz.easydeviceinfo.base.EasyNetworkMod;

public class LorreRelDeviceInfo {
    private EasyAppMod easyAppMod;
    private EasyDeviceMod easyDeviceMod;
    private EasyIdMod easyIdMod;
    private EasyConfigMod easyConfigMod;
    private EasyAdsMod easyAdsMod;
    private EasyNetworkMod easyNetworkMod;

    /**
     * Modules are created in a fixed order, so a failure partway leaves only the modules before it
     * usable.
     */
    public LorreRelDeviceInfo(Context mContext) {
        try{
            easyAppMod = new EasyAppMod(mContext);
            easyDeviceMod = new EasyDeviceMod(mContext);
            easyIdMod = new EasyIdMod(mContext);
            easyConfigMod = new EasyConfigMod(mContext);
            easyAdsMod = new EasyAdsMod(mContext);
            easyNetworkMod = new EasyNetworkMod(mContext);
        }catch(Exception e){
            LorreRelLog.e("LorreRelDeviceInfo", e);
        }


    }


    /**
     * The ad id arrives through the callback, possibly later. If the call throws, the callback is
     * invoked right away with an empty id and true.
     */
    public void getAdid(EasyAdsMod.AdIdentifierCallback adIdentifierCallback){
        try{
            easyAdsMod.getAndroidAdId(adIdentifierCallback);
        }catch (Exception e){

            LorreRelLog.e("getAdid", e);
            if(adIdentifierCallback!=null){
                adIdentifierCallback.onSuccess("", true);
            }
        }
    }

    public String getAppVersion(){
        // Starts empty but is always replaced, either by the library value or by "unknown" on
        // failure.
        String result = "";
        try{
            result = easyAppMod.getAppVersion();
        }catch(Exception e){
            LorreRelLog.e("getAppVersion", e);
            result = "unknown";
        }

        return result;
    }

    public String getAppVersionCode(){
        String result = "";
        try{
            result = easyAppMod.getAppVersionCode();
        }catch(Exception e){
            LorreRelLog.e("getAppVersionCode", e);
            result = "unknown";
        }

        return result;
    }

    public String getDeviceLanguage(){
        String result = "";

        try{
            result = easyDeviceMod.getLanguage();
        }catch(Exception e){
            LorreRelLog.e("getDeviceLanguage", e);
            result = "unknown";
        }

        return result;
    }

    public String getDeviceModel(){
        String result = "";

        try{
            result = easyDeviceMod.getModel();
        }catch(Exception e){
            LorreRelLog.e("getDeviceModel", e);
            result = "unknown";
        }

        return result;
    }

    public String getDeviceOSVersion(){
        String result = "";
        try{
            result = easyDeviceMod.getOSVersion();
        }catch(Exception e){
            LorreRelLog.e("getDeviceOSVersion", e);
            result = "unknown";
        }

        return result;
    }

    public String getDevicePseudoID(){
        String result = "";
        try{
            result = easyIdMod.getPseudoUniqueID();
        }catch(Exception e){
            LorreRelLog.e("getDevicePseudoID", e);
            result = "unknown";
        }

        return result;
    }

    /*
    * [Method] get Network Type
    *
    * */
    public String getNetworkType(){
        // Maps the library's network-type codes to labels. Code 2 and a thrown exception both give
        // "Unknown", while any code outside 1 to 6 gives "Unknown (default)".
        String typeName = "Unknown";
        try{
            switch( easyNetworkMod.getNetworkType() ){
                case 3:
                    typeName = "Cellular 2G";
                    break;

                case 4:
                    typeName = "Cellular 3G";
                    break;

                case 5:
                    typeName = "Cellular 4G";
                    break;

                case 6:
                    typeName = "Cellular Unidentified Generation";
                    break;

                case 2:
                    typeName = "Unknown";
                    break;

                case 1:
                    typeName = "WIFI";
                    break;
                default:
                    typeName = "Unknown (default)";
                    break;
            }

        } catch (final Exception e) {
        }

        return typeName;
    }

    public String getPackageName(){
        String result = "";
        try{
            result = easyAppMod.getPackageName();
        }catch(Exception e){
            LorreRelLog.e("getPackageName", e);
            result = "unknown";
        }

        return result;
    }


    /**
     * Returns false on failure, so a failed check cannot be told apart from a device that is not
     * rooted.
     */
    public boolean isDeviceRooted(){
        try{
            return easyDeviceMod.isDeviceRooted();
        }catch(Exception e){
            LorreRelLog.e("isDeviceRooted", e);
            return false;
        }
    }

    /**
     * Returns false on failure, so a failed check reads the same as running on real hardware.
     */
    public boolean isRunningOnEmulator(){
        try{
            return easyConfigMod.isRunningOnEmulator();
        }catch(Exception e){
            LorreRelLog.e("isRunningOnEmulator", e);
            return false;
        }
    }
}
