/*
 * Empty class with only a public no-argument constructor, holding no state.
 */
package com.belvotro.richman;

public class DataBindingInfo {

    public DataBindingInfo() {
    }
}
