package com.dorneno.songjoongkilocationtipper;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    /**
     * Holds the custom permission name used for cloud-to-device messages.
     */
    public static final class permission {
        public static final String C2D_MESSAGE="com.dorneno.songjoongkilocationtipper.permission.C2D_MESSAGE";
    }
}
