package ralroVan;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.Random;

/**
 * One node of a random parse tree; leaves hold terminals, inner nodes hold children queued in
 * order.
 */
public class ParseTreeNode {

    private String nonTerminal;
    private Queue<ParseTreeNode> notExpanded;
    private List<String> productions;

    /**
     * Class constructor
     *
     * @param nonTerminal the non-terminal symbol
     */
    public ParseTreeNode(String nonTerminal) {
        this.nonTerminal = nonTerminal;
        this.notExpanded = new ArrayDeque<>();
        this.productions = new ArrayList<>();
    }

    /**
     * Get the non-terminal symbol
     *
     * @return non-terminal symbol
     */
    public String getNonTerminal() {
        return nonTerminal;
    }

    /**
     * Get the notExpanded queue
     *
     * @return queue of not expanded non-terminals
     */
    public Queue<ParseTreeNode> getNotExpanded() {
        return notExpanded;
    }

    /**
     * Get the list of productions
     *
     * @return production list
     */
    public List<String> getProductions() {
        return productions;
    }

    /**
     * Build the parse tree randomly
     *
     * @param grammarModel hashmap of productions
     * @return true
     */
    public boolean buildRandomParseTree(HashMap<String, List<String[]>> grammarModel) {
        // Symbols not found in the model are terminals and stay leaves.
        if (!grammarModel.containsKey(nonTerminal)) {
            return true;
        }
        List<String[]> expansions = grammarModel.get(nonTerminal);
        // Picks one alternative uniformly; an empty alternative list makes nextInt throw.
        String[] expansion = expansions.get(new Random().nextInt(expansions.size()));

        //A queue that holds the expanded non-terminals
        Queue<ParseTreeNode> nonTerminalChildren = new ArrayDeque<>();

        for (int i = 0; i < expansion.length; i++) {
            ParseTreeNode nonTerminalChild =
                    new ParseTreeNode(expansion[i].replace("<", "").replace(">", ""));
            // Only a whole "<name>" is expanded; any other symbol is a terminal, even one that
            // names a rule. Recursion has no depth limit, so a grammar whose expansions can keep
            // recurring may overflow the stack.
            if (expansion[i].startsWith("<") && expansion[i].endsWith(">")) {
                nonTerminalChild.buildRandomParseTree(grammarModel);
            }
            nonTerminalChildren.add(nonTerminalChild);
        }

        notExpanded = nonTerminalChildren;
        return true;
    }

    /**
     * Generate production rules
     *
     * @return true
     */
    public boolean generateProductions() {
        //List to store the list of production rules
        List<String> production = new ArrayList<>();
        // A node without children is a leaf and contributes its own text.
        if (notExpanded.isEmpty()) {
            productions.add(nonTerminal);
            return true;
        }
        while (!notExpanded.isEmpty()) {
            // Children are drained from the queue, so this can run only once per built tree.
            ParseTreeNode nonTerminalChild = notExpanded.remove();
            nonTerminalChild.generateProductions();
            production.addAll(nonTerminalChild.productions);
        }
        productions = production;
        return true;
    }
}
