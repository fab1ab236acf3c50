package mobi.ixtevan.raylibrary.base;

/**
 * Hears how a Petition ends, on the main thread: its answer, or its failure handed to the screen
 * that made it.
 */
public abstract class PetitionListener {
    private final Host host;

    /**
     * Unless onFailed is overridden, host must not be null: failures go to it.
     */
    public PetitionListener(Host host) {
        this.host = host;
    }

    public abstract void onSuccessful(Object result, boolean isCache);

    public void onFailed(Throwable error) {
        host.onPetitionFailed(error);
    }

    /** The screen that shows a failed petition to the user. */
    public interface Host {
        void onPetitionFailed(Throwable error);
    }
}
