/*
 * Checks the plug-in's commands end to end by running a Server with Alice and Bob online and
 * reading back what it prints to standard output. Each test calls run, or asOp for a command typed
 * by an opped Alice, and asserts on the printed lines. Each run enables the plug-in from
 * plugin.yml on the test class path, feeds its console lines in order, then disables it. The saved
 * config file is the only state shared between runs, and it is deleted before each test.
 */
package fr.sellavan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the plug-in as the stand-in server loads it, from plugin.yml on the test class path, with
 * Alice and Bob online.
 */
class PrankerMCTest {

	/**
	 * Relative to the working directory, matching the plugins/<name>/config.yml file that
	 * JavaPlugin saves to.
	 */
	private static final Path CONFIG = Path.of("plugins/PrankerMC/config.yml");

	@BeforeEach
	void noSavedConfig() throws Exception {
		// Without this, a config saved or edited by an earlier test would replace the defaults in
		// later ones.
		Files.deleteIfExists(CONFIG);
	}

	/** Enables the plug-in, runs the console lines, disables it, and returns the printed lines. */
	private static List<String> run(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Auto-flush is on, and UTF-8 matches the decoding below, so the § colour codes come back
		// intact.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			Server server = new Server("Alice", "Bob");
			server.enable(PrankerMCTest.class.getClassLoader());
			for (String line : lines) {
				server.console(line);
			}
			server.disable();
		} finally {
			// Restored in finally so a failing run does not leave later output captured.
			System.setOut(console);
		}
		return printed.toString(StandardCharsets.UTF_8).lines().collect(Collectors.toList());
	}

	/** What a command typed by Alice, an op, prints. */
	private static List<String> asOp(String command) throws Exception {
		List<String> out = run("op Alice", "Alice " + command);
		// Drops the first two lines, which come from enabling since "op Alice" prints nothing, and
		// the last, the disable message; this leaves only the command's output.
		return out.subList(2, out.size() - 1);
	}

	@Test
	void enablesAndDisables() throws Exception {
		List<String> out = run();
		assertEquals("[PrankerMC] Is Enabled !", out.get(0));
		assertEquals("[PrankerMC] Is disabled !", out.get(out.size() - 1));
	}

	@Test
	void helpListsTheCommands() throws Exception {
		List<String> out = asOp("/prankermc");
		// The help text is eight lines, and the ban entry is the last of them.
		assertEquals(8, out.size());
		assertTrue(out.get(7).startsWith("[to Alice] §b/prankerban <player> <time in hours> <reason>"));
		// Index 9 is the same entry: 2 enable lines plus 7 help lines before it, with no op line
		// in between.
		assertTrue(run("prankermc").get(9).startsWith("[to console] §b/prankerban"));
	}

	@Test
	void ddosReachesTheTarget() throws Exception {
		assertEquals(List.of("[to Alice] §4[PrankerMC] §7Succefully launched a fake attack on: Bob ! ",
				"[to Bob] Your connection is under a DDoS attack!"), asOp("/prankerddos Bob"));
	}

	@Test
	void deopReachesTheTarget() throws Exception {
		assertEquals(List.of("[to Alice] §4[PrankerMC] §7Succefully send a fake deop message on Bob !",
				"[to Bob] You are no longer op!"), asOp("/prankerdeop Bob"));
	}

	@Test
	void opReachesTheTarget() throws Exception {
		assertEquals(List.of("[to Alice] §4[PrankerMC] §7 Succefully launched a fake op message on: Bob !",
				"[to Bob] You are now op!"), asOp("/prankerop Bob"));
	}

	@Test
	void joinAndLeaveGoToEveryoneForAnyName() throws Exception {
		// Notch is not online, so these commands work for any name; the broadcast is the second
		// printed line.
		assertEquals("[to all] §eNotch §ejoined the game", asOp("/prankerjoin Notch").get(1));
		assertEquals("[to all] §eNotch §eleft the game", asOp("/prankerleft Notch").get(1));
	}

	@Test
	void talkGoesToEveryoneUnderTheName() throws Exception {
		assertEquals(List.of("[to all] Notch : hi there "), asOp("/prankertalk Notch hi there"));
	}

	@Test
	void banGoesToEveryone() throws Exception {
		assertEquals("[to all] §cAlice §6has banned §cBob §6for §c2 §6Hours §6because of §cspam §6(no appeal)",
				asOp("/prankerban Bob 2 spam").get(1));
		// From the console, the banner's name is CONSOLE, the console sender's getName; index 3 is
		// the broadcast after the 2 enable lines and one reply.
		assertEquals("[to all] §cCONSOLE §6has banned §cBob §6for §c2 §6Hours §6because of §cspam §6(no appeal)",
				run("prankerban Bob 2 spam").get(3));
	}

	@Test
	void savedConfigHoldsEveryKeyAndItsEditsAreSent() throws Exception {
		asOp("/prankerddos Bob");
		// This fails with NoSuchFileException unless the earlier run saved the config.
		String saved = Files.readString(CONFIG);
		for (String key : List.of("PrankDDoSMessage", "PrankDeopMessage", "PrankOpMessage", "PrankJoinMessage",
				"PrankLeftMessage", "PrankBanMessage", "PrankBanMessage2", "PrankBanMessage3")) {
			assertTrue(saved.contains(key + ":"), key);
		}
		// The edit takes effect because the next run loads the file's values over the defaults;
		// @BeforeEach does not run between two runs in one test.
		Files.writeString(CONFIG, saved.replace("You are now op!", "Edited"));
		assertEquals("[to Bob] Edited", asOp("/prankerop Bob").get(1));
	}

	@Test
	void playersWhoAreNotOpAreRefused() throws Exception {
		// Alice is never opped, so Player.hasPermission returns false for every command.
		List<String> out = run("Alice /prankermc", "Alice /prankerddos Bob", "Alice /prankerdeop Bob",
				"Alice /prankerop Bob", "Alice /prankerjoin Bob", "Alice /prankerleft Bob", "Alice /prankerban Bob 2 spam",
				"Alice /prankertalk Bob hi");
		List<String> replies = out.subList(2, out.size() - 1);
		// One refusal for each of the eight commands.
		assertEquals(8, replies.size());
		assertTrue(replies.stream().allMatch(reply -> reply.startsWith("[to Alice] ") && reply.contains("permission")));
	}

	@Test
	void missingArgumentsGetTheirPrompt() throws Exception {
		assertEquals(List.of("[to Alice] §4[PrankerMC] §7Please, specify a player."), asOp("/prankerddos"));
		assertEquals(List.of("[to Alice] §4[PrankerMC] §7Please, specify a player !"), asOp("/prankerleft"));
		assertEquals(List.of("[to Alice] §4[PrankerMC] §7Please, specify the time in hour !"), asOp("/prankerban Bob"));
		assertEquals(List.of("[to Alice] §4[PrankerMC] §7Please, specify the reason !"), asOp("/prankerban Bob 2"));
		assertEquals(List.of("[to Alice] §4[PrankerMC] §7Please, specify the message."), asOp("/prankertalk Bob"));
	}

	@Test
	void offlineTargetsAreNotFound() throws Exception {
		// Carol is not online, so Server.getPlayer returns null for her.
		assertEquals(List.of("[to Alice] §4[PrankerMC] §7Could not find player: Carol ! "), asOp("/prankerddos Carol"));
		assertEquals(List.of("[to Alice] §4[PrankerMC] Could not find player: Carol !"), asOp("/prankerdeop Carol"));
		assertEquals(List.of("[to Alice] §4[PrankerMC] §7Could not find player"), asOp("/prankerop Carol"));
	}
}
