/* Stand-in for Cicerone 3: a navigation command. */
package ru.terrakok.cicerone.commands;

public interface Command {
}
