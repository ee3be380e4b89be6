// Stand-in for the Realtime Database client (local JSON file): subclass it to name a generic target type for getValue.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
