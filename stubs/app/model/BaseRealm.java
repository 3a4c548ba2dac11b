// Stand-in for Realm: BaseRealm under the name the list proxies use (f0.b.a is the shortened one).
package app.model;

public abstract class BaseRealm {}
