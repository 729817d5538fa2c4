// Stand-in for the AIR runtime's Java API, which no registry serves; left out of the jar.
package com.adobe.fre;

public class FREObject {
    private final Object value;

    private FREObject(Object value) {
        this.value = value;
    }

    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    public static FREObject newObject(boolean value) {
        return new FREObject(value);
    }

    /** Throws ClassCastException on a value that is not a String. */
    public String getAsString() {
        return (String) value;
    }

    public boolean getAsBool() {
        // A non-Boolean gives ClassCastException here; AIR's getAsBool throws
        // FRETypeMismatchException.
        return (Boolean) value;
    }
}
