/*
 * Empty class with no fields or methods.
 */
package by.bririvik.economy;

public class PlayerBalanceProps {
}
