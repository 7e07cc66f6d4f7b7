/* Stand-in for Cicerone 3: goes back one screen. */
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}
