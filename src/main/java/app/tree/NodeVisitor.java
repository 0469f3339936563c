/*
 * Callback for node traversals; NodeCollector implements it to gather nodes.
 */
package app.tree;

import app.reflect.Node;

public interface NodeVisitor
{
    void visitNode( Node node );
}
