/*
 * Wraps one options object that both HeadersProvider and StubProvider read.
 */
package firebase.inappmessaging.client;

public final class FirebaseContext {
    public final l9.e_2 options;

    public FirebaseContext(l9.e_2 options) {
        this.options = options;
    }
}
