package network;

import app.network3.ApiResult;

/**
 * Base of the loaders that map a response status to an ApiResult: each one says what an
 * unauthorized reply and a general error become.
 */
public abstract class BaseLoader {

    public abstract ApiResult unauthorized();

    public abstract ApiResult generalError();
}
