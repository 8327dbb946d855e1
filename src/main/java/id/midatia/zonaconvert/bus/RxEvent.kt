/*
 * Holds RxBus event payloads: a Banks value, and an id paired with a phone.
 */
package id.midatia.zonaconvert.bus

import id.midatia.zonaconvert.model.bank.Banks

class RxEvent {
    data class EventBank(val bank: Banks)
    data class EventPhone(val id: Int, val phone: String)
}
