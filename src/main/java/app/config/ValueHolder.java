/*
 * Serializable holder for two strings, each written through its own setter.
 */
package app.config;

import java.io.Serializable;

public class ValueHolder implements Serializable {

    String first;
    String second;

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
