/*
 * Holds the custom C2D_MESSAGE permission name as a constant that code can reference.
 */
package com.brinonia.ivf;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.brinonia.ivf.permission.C2D_MESSAGE";
    }
}
