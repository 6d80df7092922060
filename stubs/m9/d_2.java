// Stand-in for an unidentified library class under R8's name: the result a success continuation
// receives, only cast by the app.
package m9;

public class d_2 {
}
