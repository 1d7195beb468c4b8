package unnamed;

// Stand-in for the installations back end, which is not rebuilt: it hands out the id and auth token it was given.
public class Installations implements InstallationsApi {
    public final String id;
    public final String token;

    public Installations(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public TaskResult getId() {
        return TaskResults.completed(id);
    }

    public TaskResult getToken() {
        return TaskResults.completed(new AuthToken(token));
    }
}
