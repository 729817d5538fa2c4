// Stand-in for the AIR runtime's Java API, which no registry serves; left out of the jar.
package com.adobe.fre;

public interface FREExtension {
    void initialize();

    FREContext createContext(String type);

    void dispose();
}
