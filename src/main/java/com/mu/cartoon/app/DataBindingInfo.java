/*
 * Empty marker class in the app package; it declares no members.
 */
package com.mu.cartoon.app;

public class DataBindingInfo {
}
