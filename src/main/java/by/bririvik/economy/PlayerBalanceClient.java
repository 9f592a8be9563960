/*
 * Static client copy of the balance: PacketSyncBalance writes it and the overlay reads it.
 */
package by.bririvik.economy;

public class PlayerBalanceClient {
    private static int balance = 0;

    public static void set(int v) {
        balance = v;
    }

    public static int get() {
        return balance;
    }
}
