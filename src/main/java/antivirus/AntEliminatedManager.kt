package antivirus

import androidx.annotation.IdRes
import app.model2.ScanType

/**
 * What the antivirus eliminated screen asks its host to do: open the VPN offer, open a suggested
 * destination, go back into a feature, or show the limited offer once its timer ends.
 */
class AntEliminatedManager {

    sealed interface AntEliminatedEvent {
        object Purchase : AntEliminatedEvent
        data class Open(@IdRes val destinationId: Int) : AntEliminatedEvent
        data class Back(val feature: ScanType) : AntEliminatedEvent
        object TimerCompleted : AntEliminatedEvent

        /** The VPN offer was dismissed before the limited offer was ever shown. */
        object ShowOffer : AntEliminatedEvent
    }
}
