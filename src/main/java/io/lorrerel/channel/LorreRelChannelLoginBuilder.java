package io.lorrerel.channel;

import java.util.ArrayList;

/**
 * What the login dialog offers: its channels in order, and whether it shows the game's logo.
 */
public class LorreRelChannelLoginBuilder {
    private final ArrayList<LorreRelChannelType> loginTypes;
    private boolean showLogo;

    public LorreRelChannelLoginBuilder(ArrayList<LorreRelChannelType> loginTypes) {
        this.loginTypes = loginTypes;
    }

    public LorreRelChannelLoginBuilder setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
        return this;
    }

    public ArrayList<LorreRelChannelType> getLoginTypes() {
        return loginTypes;
    }

    public boolean isShowLogo() {
        return showLogo;
    }
}
