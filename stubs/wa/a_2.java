// Stand-in for an unidentified library class under R8's name: the result of an account-picker
// activity contract, only cast by the app.
package wa;

public class a_2 {
}
