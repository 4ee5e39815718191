package app.ui;

/**
 * Carries the download service to the progress of its transfers (ProgressClock reads service
 * through the DispatchHandler that wraps this, and posts the start and percentages to the
 * service's ui handler).
 */
public final class ServiceListener {

    public final Object service;

    public ServiceListener(Object service) {
        this.service = service;
    }
}
