/*
 * Turns an installation response into an AuthToken result on a TaskSource3. An exception is passed
 * to trySetError, and the method returns true. A response that is unregistered or expired returns
 * false and leaves the task source untouched. A registered response with a null token goes to
 * ffg.failNull, and the method returns false.
 */
package unnamed;

public final class TokenTaskListener implements RetryPolicy2 {

    public final ExpiryChecker validator;
    public final TaskSource3 taskSource;
    @Override
    public final boolean shouldRetryOn(Exception e) {
        this.taskSource.trySetError(e);
        return true;
    }

    @Override
    public final boolean shouldRetryResponse(InstallationEntry response) {
        if (!response.isRegistered() || validator.isExpired(response)) {
            return false;
        }

        String token = response.authToken;
        if (token == null) {
            ffg.failNull("Null token");
            return false;
        }

        // Expiry and creation seconds are copied from the response unchanged.
        AuthToken result = new AuthToken(token, response.expiresInSecs, response.tokenCreationSecs);
        taskSource.setResult(result);
        return true;
    }

    public TokenTaskListener(ExpiryChecker validator, TaskSource3 taskSource) {
        this.validator = validator;
        this.taskSource = taskSource;
    }
}
