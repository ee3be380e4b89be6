/*
 * Serializable model whose constructor takes a message string but keeps no field for it.
 */
package app.model;

import java.io.Serializable;

public class ErrorMessage implements Serializable {

    public ErrorMessage(String message) {}
}
