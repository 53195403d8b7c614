// Stand-in for the Getui push SDK, a host service that cannot be had here: nothing is ever pushed from a server.
package com.igexin.sdk;

public class Tag {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
