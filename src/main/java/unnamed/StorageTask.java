package unnamed;

/** Kind 1, the only kind used, records the date as the last global heartbeat. */
public final class StorageTask implements Runnable {
    public final HeartbeatStorage storage;
    public final String date;

    public StorageTask(HeartbeatStorage storage, int kind, String date) {
        this.storage = storage;
        this.date = date;
    }

    @Override
    public void run() {
        synchronized (storage) {
            storage.sentDates.put(HeartbeatStorage.GLOBAL, date);
        }
    }
}
