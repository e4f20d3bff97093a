/*
 * Stand-in for the auto image slider's page transforms (only the one this app uses).
 */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
