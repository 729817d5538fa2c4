// Stand-in for the AIR runtime's Java API, which no registry serves; left out of the jar.
package com.adobe.fre;

public interface FREFunction {
    FREObject call(FREContext context, FREObject[] args);
}
