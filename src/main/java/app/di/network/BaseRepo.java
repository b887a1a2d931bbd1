package app.di.network;

/**
 * Base of the login module's remote repositories (LoginRemoteRepo). Its subclasses use no member
 * of it.
 */
public abstract class BaseRepo {
}
