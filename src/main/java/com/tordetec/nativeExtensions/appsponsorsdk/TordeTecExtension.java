/*
 * Entry point that gives AIR a new TordeTecContext on each createContext call; initialize and
 * dispose do nothing.
 */
package com.tordetec.nativeExtensions.appsponsorsdk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The initializer that extension.xml names: AIR builds it with no arguments, calls initialize(),
 * then createContext().
 */
public class TordeTecExtension implements FREExtension {

    @Override
    public void initialize() {
    }

    @Override
    public FREContext createContext(String type) {
        // The type argument is ignored.
        return new TordeTecContext();
    }

    @Override
    public void dispose() {
    }
}
