package app.request;

/**
 * Stands in for the base of RequestBuilder: T is the builder's own type, R the type it
 * transcodes to. Nothing calls any member, so it holds none.
 */
public abstract class BaseRequestBuilder<T, R> {
}
