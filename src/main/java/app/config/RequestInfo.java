/*
 * Serializable holder for a request's title, scopes, tasks and URL, filled through setters that
 * store the given references; the fields have package access and no getters here.
 */
package app.config;

import java.io.Serializable;
import java.util.ArrayList;

public class RequestInfo implements Serializable {

    String title;
    ArrayList<String> scopes;
    ArrayList<ValueHolder> tasks;
    String url;

    public void setScopes(ArrayList<String> scopes) {
        this.scopes = scopes;
    }

    public void setTasks(ArrayList<ValueHolder> tasks) {
        this.tasks = tasks;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
