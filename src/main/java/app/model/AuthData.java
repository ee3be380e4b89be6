/*
 * Serializable model whose constructor takes a category, name and label but stores none of them.
 */
package app.model;

import java.io.Serializable;

public class AuthData implements Serializable {

    public AuthData(String category, String name, String label) {}
}
