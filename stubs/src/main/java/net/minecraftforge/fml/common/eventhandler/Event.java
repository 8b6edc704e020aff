// Stand-in for Forge: an event on the bus, which a handler may cancel.
package net.minecraftforge.fml.common.eventhandler;

public class Event {

    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Any event can be canceled in this stub, unlike Forge, which throws for events not marked
     * cancelable.
     */
    public void setCanceled(boolean cancel) {
        this.canceled = cancel;
    }
}
